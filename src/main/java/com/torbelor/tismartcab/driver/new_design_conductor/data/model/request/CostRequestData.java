package com.torbelor.tismartcab.driver.new_design_conductor.data.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CostRequestData {

    /**
     * This is a boxed Boolean, so it can be null; with Gson's default settings a null value is
     * left out of the JSON rather than sent as false.
     */
    @SerializedName("HasPenalty")
    private Boolean hasPenalty;

    /**
     * Primitive ids are never null; if their setters are never called they are sent as 0.
     */
    @SerializedName("IdService")
    private int idService;

    @SerializedName("IdPaymentType")
    private int idPaymentType;

    /**
     * Each element is written with CostData's own keys. A null list is omitted, while an empty
     * list goes out as an empty array.
     */
    @SerializedName("CostList")
    private List<CostData> list;

    @SerializedName("VoucherCode")
    private String voucherCode;

    /**
     * Gets hasPenalty
     * @return hasPenalty
     */
    public Boolean getHasPenalty() {
        return hasPenalty;
    }

    /**
     * Sets hasPenalty
     * @param hasPenalty  value to be assigned to property hasPenalty
     */
    public void setHasPenalty(Boolean hasPenalty) {
        this.hasPenalty = hasPenalty;
    }

    /**
     * Gets idService
     * @return idService
     */
    public int getIdService() {
        return idService;
    }

    /**
     * Sets idService
     * @param idService  value to be assigned to property idService
     */
    public void setIdService(int idService) {
        this.idService = idService;
    }

    /**
     * Gets idPaymentType
     * @return idPaymentType
     */
    public int getIdPaymentType() {
        return idPaymentType;
    }

    /**
     * Sets idPaymentType
     * @param idPaymentType  value to be assigned to property idPaymentType
     */
    public void setIdPaymentType(int idPaymentType) {
        this.idPaymentType = idPaymentType;
    }

    /**
     * Gets list
     * @return list
     */
    public List<CostData> getList() {
        return list;
    }

    /**
     * Sets list
     * @param list  value to be assigned to property list
     */
    public void setList(List<CostData> list) {
        this.list = list;
    }

    /**
     * Gets voucherCode
     * @return voucherCode
     */
    public String getVoucherCode() {
        return voucherCode;
    }

    /**
     * Sets voucherCode
     * @param voucherCode  value to be assigned to property voucherCode
     */
    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }
}
