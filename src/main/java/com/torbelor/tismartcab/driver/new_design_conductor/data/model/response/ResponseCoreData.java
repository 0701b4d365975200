/*
 * Wraps a core API reply whose payload type T is chosen by the Retrofit method that declares it.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of the inbox core API: {"ResultCode": "200", "Result": ...}.
 */
public class ResponseCoreData<T> {

    /**
     * Kept as a String, so callers must compare it as text, for example against "200", not as a
     * number.
     */
    @SerializedName("ResultCode")
    private String resultCode;

    /**
     * Null when the reply has no "Result" key.
     */
    @SerializedName("Result")
    private T result;

    public String getResultCode() {
        return resultCode;
    }

    public T getResult() {
        return result;
    }
}
