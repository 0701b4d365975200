/*
 * Maps dotted status code strings to named outcomes, grouped into success, error and warning
 * families.
 */
package com.torbelor.tismartcab.driver.rest.enums;

public enum ErrorCodeEnum {
    SUCCESS("1.000"),
    START("10"),
    ERROR("2.000"),
    ERROR_USER_PERMISSIONS("2.001"),
    WARNING("3.000"),
    WARNING_BY_PARAMETERS("3.001"),
    WARNING_BY_RESPONSE("3.002"),
    WARNING_BY_EXISTING_EMAIL("3.003"),
    WARNING_BY_EMAIL_NO_EXIST("3.004"),
    WARNING_NO_EXIST("3.005"),
    WARNING_EMPTY_DATA("3.006"),
    WARNING_DRIVER_INACTIVE("3.010")
    ;

    private String value;

    ErrorCodeEnum(String code) {
        value = code;
    }

    /**
     * Performs a linear scan by exact string match; any unmatched code, including null, falls back
     * to ERROR, so "1.0" yields ERROR rather than SUCCESS.
     */
    public static ErrorCodeEnum valueErrorOf(String valueCode) {
        for (ErrorCodeEnum ece : ErrorCodeEnum.values()) {
            if (ece.value.equals(valueCode))
                return ece;
        }
        return ERROR;
    }
}
