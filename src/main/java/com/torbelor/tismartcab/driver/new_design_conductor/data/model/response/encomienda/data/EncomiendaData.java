/*
 * Holds one parcel shipment's fields as Gson reads them from JSON or writes them to it. Each
 * private field is bound to a fixed key by @SerializedName, so a Java name and its JSON key can
 * differ. The accessors only read or replace a field; nothing is validated or derived. Gson works
 * on the fields directly, so renaming a getter or setter leaves the JSON mapping unchanged, while
 * editing a key string changes which JSON value is matched.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.encomienda.data;

import com.google.gson.annotations.SerializedName;

public class EncomiendaData {

    @SerializedName("SenderName")
    private String senderName;

    @SerializedName("SenderCellphone")
    private String senderCellphone;

    @SerializedName("InitialAddress")
    private String initialAddress;

    @SerializedName("ReceiverName")
    private String receiverName;

    @SerializedName("ReceiverCellphone")
    private String receiverCellphone;

    @SerializedName("FinalAddress")
    private String finalAddress;

    @SerializedName("Entrust")
    private String entrust;

    @SerializedName("Comment")
    private String comment;

    /**
     * The JSON key is "ReceiverDocument", while the field and its accessors are spelled
     * recieverDocument. Only the annotation string decides which key is matched.
     */
    @SerializedName("ReceiverDocument")
    private String recieverDocument;

    /**
     * A key absent from the JSON leaves the primitive fields below at Java defaults: false for the
     * three flags, 0.0 for itemValue and 0 for itemCount. A missing value therefore cannot be told
     * apart from an explicit false or zero, unlike the String fields, which stay null.
     */
    @SerializedName("AddInsurance")
    private boolean addInsurance;

    @SerializedName("IsDangerous")
    private boolean isDangerous;

    @SerializedName("IsFragile")
    private boolean isFragile;

    @SerializedName("ItemValue")
    private double itemValue;

    /**
     * The wire key "PackagesQuantity" fills itemCount, so searching the JSON for an item-count key
     * by this field's name finds nothing.
     */
    @SerializedName("PackagesQuantity")
    private int itemCount;

    /**
     * This key is spelled "RecieverEmail", unlike the "Receiver..." keys above. It has to match
     * the server's spelling exactly, because Gson matches keys character for character.
     */
    @SerializedName("RecieverEmail")
    private String receiverEmail;

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderCellphone() {
        return senderCellphone;
    }

    public void setSenderCellphone(String senderCellphone) {
        this.senderCellphone = senderCellphone;
    }

    public String getInitialAddress() {
        return initialAddress;
    }

    public void setInitialAddress(String initialAddress) {
        this.initialAddress = initialAddress;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverCellphone() {
        return receiverCellphone;
    }

    public void setReceiverCellphone(String receiverCellphone) {
        this.receiverCellphone = receiverCellphone;
    }

    public String getFinalAddress() {
        return finalAddress;
    }

    public void setFinalAddress(String finalAddress) {
        this.finalAddress = finalAddress;
    }

    public String getEntrust() {
        return entrust;
    }

    public void setEntrust(String entrust) {
        this.entrust = entrust;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getRecieverDocument() {
        return recieverDocument;
    }

    public void setRecieverDocument(String recieverDocument) {
        this.recieverDocument = recieverDocument;
    }

    public boolean isAddInsurance() {
        return addInsurance;
    }

    public void setAddInsurance(boolean addInsurance) {
        this.addInsurance = addInsurance;
    }

    /**
     * The field isDangerous is exposed as isDangerous() and setDangerous(), and isFragile
     * likewise. Gson uses the annotation key, not the accessor names, so these names have no
     * effect on the JSON.
     */
    public boolean isDangerous() {
        return isDangerous;
    }

    public void setDangerous(boolean dangerous) {
        isDangerous = dangerous;
    }

    public boolean isFragile() {
        return isFragile;
    }

    public void setFragile(boolean fragile) {
        isFragile = fragile;
    }

    public double getItemValue() {
        return itemValue;
    }

    public void setItemValue(double itemValue) {
        this.itemValue = itemValue;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public String getReceiverEmail() {
        return receiverEmail;
    }

    public void setReceiverEmail(String receiverEmail) {
        this.receiverEmail = receiverEmail;
    }
}
