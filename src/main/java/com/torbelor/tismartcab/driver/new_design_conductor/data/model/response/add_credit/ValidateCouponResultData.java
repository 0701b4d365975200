package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.add_credit;

import com.google.gson.annotations.SerializedName;

public class ValidateCouponResultData {

    /**
     * All three fields are ints: a missing key leaves 0, and Gson fails on a JSON number with a
     * fractional part here.
     */
    @SerializedName("CodeMessage")
    private int codeMessage;

    /**
     * The key spellings ExtraMount and Mount come from the annotations. Renaming the fields is
     * safe, but changing the annotation text changes which keys are read.
     */
    @SerializedName("ExtraMount")
    private int extraMount;

    @SerializedName("Mount")
    private int mount;

    /**
     * Gets extraMount
     * @return extraMount
     */
    public int getExtraMount() {
        return extraMount;
    }

    /**
     * Sets extraMount
     * @param extraMount  value to be assigned to property extraMount
     */
    public void setExtraMount(int extraMount) {
        this.extraMount = extraMount;
    }

    /**
     * Gets mount
     * @return mount
     */
    public int getMount() {
        return mount;
    }

    /**
     * Sets mount
     * @param mount  value to be assigned to property mount
     */
    public void setMount(int mount) {
        this.mount = mount;
    }

    /**
     * Gets codeMessage
     * @return codeMessage
     */
    public int getCodeMessage() {
        return codeMessage;
    }

    /**
     * Sets codeMessage
     * @param codeMessage  value to be assigned to property codeMessage
     */
    public void setCodeMessage(int codeMessage) {
        this.codeMessage = codeMessage;
    }
}
