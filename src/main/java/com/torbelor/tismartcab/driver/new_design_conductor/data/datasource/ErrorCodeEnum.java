/*
 * Maps string result codes of the form major.minor to named constants, grouped by leading digit: 1
 * success, 2 error, 3 warning, 4 token, 5 network. getError turns a code string into its constant,
 * and toString turns a constant back into its code string.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource;

public enum ErrorCodeEnum {
    // =====================================
    // 1.x SUCCESS
    // =====================================
    SUCCESS("1.000"),

    // =====================================
    // 2.xxx ERROR
    // =====================================
    ERROR("2.000"), PERMISSION_ERROR("2.001"),

    // =====================================
    // 3.xxx WARNING
    // =====================================
    WARNING("3.000"), BAD_PARAMETERS("3.001"),
    OPERATION_TRUNCATE("3.002"), EMAIL_EXIST("3.003"), EMAIL_DOESNT_EXIST("3.004"),
    NO_EXIST("3.005"), EMPTY_DATA("3.006"), NOT_APPLIED("3.007"),
    REGISTER_EXIST("3.008"), REGISTER_NO_VALID("3.009"), TAXI_INACTIVE("3.010"),
    SEND_EMAIL("3.011"), DONT_HAVE_CARD("3.012"), LOGIN_INVALIDATE("3.013"),
    EMAIL_INVALIDATE("3.014"), PASSWORD_INVALIDATE("3.015"), INVALID_TOKEN_FACEBOOK("3.016"),
    INVALID_STATUS("3.017"), SERVICE_CANCELED("3.018"), USER_INACTIVE("3.031"),

    // =====================================
    // 4.xxx TOKEN ERROR
    // =====================================
    TOKEN_ERROR("4.000"),

    // =====================================
    // 5.xxx NETWORK
    // =====================================
    NETWORK_CODE_NO_EXISTS("5.002"),
    NETWORK_CODE_NO_AVAILABLE("5.003"),
    USER_HAS_MULTIPLE_NETWORKS("5.004"),
    USER_NO_REGISTERED_IN_MY_NETWORK_OR_IS_INACTIVE("5.005"),
    NETWORK_CODE_INVALID_TYPE_USER("5.006");

    private String value;

    ErrorCodeEnum(String value) {
        this.value = value;
    }

    /**
     * Scans values() in order for an exact string match. Unknown input such as "9.999", a
     * differently padded code such as "3.1" or a null argument finds no match and falls back to
     * ERROR.
     */
    public static ErrorCodeEnum getError(String val) {
        for (ErrorCodeEnum ece : values()) {
            if (ece.value.equals(val)) {
                return ece;
            }
        }
        return ERROR;
    }

    /**
     * Returns the code string, for example "3.005" for NO_EXIST, rather than the constant name;
     * use name() for the name.
     */
    @Override
    public String toString() {
        return this.value;
    }
}
