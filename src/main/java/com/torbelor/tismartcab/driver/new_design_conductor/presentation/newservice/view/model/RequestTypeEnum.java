/*
 * Maps a one-letter request code to a reserve or immediate request type, ignoring case.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.model;

public enum RequestTypeEnum {

    RESERVE("P"),
    RIGHT_NOW("I");

    public final String value;

    RequestTypeEnum(String value){
        this.value=value;
    }

    /**
     * Falls back to RIGHT_NOW when nothing matches. For example, "p" gives RESERVE, while null or
     * "x" gives RIGHT_NOW, because equalsIgnoreCase(null) is false.
     */
    public static RequestTypeEnum findByValue(String value){

        RequestTypeEnum result = RIGHT_NOW;
        for (RequestTypeEnum requestTypeEnum : RequestTypeEnum.values()){
            if (requestTypeEnum.value.equalsIgnoreCase(value)){
                result = requestTypeEnum;
                break;
            }
        }
        return result;
    }

}
