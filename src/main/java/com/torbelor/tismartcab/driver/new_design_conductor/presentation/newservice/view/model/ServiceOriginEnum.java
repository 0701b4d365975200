/*
 * Maps a one-letter origin code to web-admin or mobile origin, ignoring case.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.model;

public enum ServiceOriginEnum {
    WEB_ADMIN("W"),
    MOBILE("M");

    public final String value;

    ServiceOriginEnum(String value){
        this.value=value;
    }

    /**
     * Falls back to MOBILE when nothing matches. For example, "w" gives WEB_ADMIN, while null or
     * "z" gives MOBILE, because equalsIgnoreCase(null) is false.
     */
    public static ServiceOriginEnum findByValue(String value){

        ServiceOriginEnum result = MOBILE;
        for (ServiceOriginEnum originEnum: ServiceOriginEnum.values()){
            if (originEnum.value.equalsIgnoreCase(value)){
                result = originEnum;
                break;
            }
        }
        return result;
    }
}
