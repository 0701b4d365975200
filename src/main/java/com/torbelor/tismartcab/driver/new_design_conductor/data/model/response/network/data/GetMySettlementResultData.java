/*
 * Holds one row of the settlements list: an amount, a document date and type, ids, and the start
 * and end dates of the period. Gson fills each field from its annotated key, with 0 for missing
 * numbers and null for missing strings.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network.data;

import com.google.gson.annotations.SerializedName;

public class GetMySettlementResultData {

    @SerializedName("Amount")
    private double amount;

    /**
     * All three dates are kept as the raw strings from the reply. Nothing here parses them, so
     * their format is whatever the reply sends.
     */
    @SerializedName("DateDocument")
    private String dateDocument;

    /**
     * The document type is a bare int code and is not mapped to any named value in this class.
     */
    @SerializedName("DocumentType")
    private int documentType;

    @SerializedName("FinalDateSettlement")
    private String finalDateSettlement;

    @SerializedName("IdDocument")
    private int idDocument;

    @SerializedName("IdMyNetUser")
    private int idMyNetUser;

    @SerializedName("InitialDateSettlement")
    private String initialDateSettlement;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getDateDocument() {
        return dateDocument;
    }

    public void setDateDocument(String dateDocument) {
        this.dateDocument = dateDocument;
    }

    public int getDocumentType() {
        return documentType;
    }

    public void setDocumentType(int documentType) {
        this.documentType = documentType;
    }

    public String getFinalDateSettlement() {
        return finalDateSettlement;
    }

    public void setFinalDateSettlement(String finalDateSettlement) {
        this.finalDateSettlement = finalDateSettlement;
    }

    public int getIdDocument() {
        return idDocument;
    }

    public void setIdDocument(int idDocument) {
        this.idDocument = idDocument;
    }

    public int getIdMyNetUser() {
        return idMyNetUser;
    }

    public void setIdMyNetUser(int idMyNetUser) {
        this.idMyNetUser = idMyNetUser;
    }

    public String getInitialDateSettlement() {
        return initialDateSettlement;
    }

    public void setInitialDateSettlement(String initialDateSettlement) {
        this.initialDateSettlement = initialDateSettlement;
    }
}
