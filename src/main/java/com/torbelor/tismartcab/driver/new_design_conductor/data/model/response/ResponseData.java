/*
 * Wraps each main-backend reply so that callers can read the error code before they use Result.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every main-backend reply: {"ErrorCode": "1.000", "ErrorMessage": ..., "Result": ...}.
 */
public class ResponseData<T> {

    /**
     * A String such as "1.000"; comparing it as a number would merge values that differ as text.
     */
    @SerializedName("ErrorCode")
    private String errorCode;

    @SerializedName("ErrorMessage")
    private String errorMessage;

    /**
     * Gson leaves this null when "Result" is missing or JSON null, so callers should check it
     * before use.
     */
    @SerializedName("Result")
    private T result;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public T getResult() {
        return result;
    }
}
