/*
 * Gson fills this object from the reply, matching each field to the JSON key named in
 * SerializedName. There are no setters or constructor, so only deserialization sets values. A
 * missing key leaves the count at 0 and the range strings null.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.data;

import com.google.gson.annotations.SerializedName;

public class ListServiceHistoryByRangeResultData {

    @SerializedName("NumberOfServices")
    private int numberOfServices;

    @SerializedName("RangeBegin")
    private String rangeBegin;

    @SerializedName("RangeEnd")
    private String rangeEnd;

    public int getNumberOfServices() {
        return numberOfServices;
    }

    public String getRangeBegin() {
        return rangeBegin;
    }

    public String getRangeEnd() {
        return rangeEnd;
    }
}
