/*
 * Holds regular expressions for phone numbers and email addresses, compiled once when the class
 * loads so callers can reuse them.
 */
package com.torbelor.tismartcab.driver.util;

import java.util.regex.Pattern;

/**
 * With matcher(s).matches(), 912345678 passes, while 812345678 (wrong first digit) and 91234567
 * (eight digits) fail.
 */
public class ConstantsUtils {

    /**
     * A 9-digit mobile number starting with 9.
     */
    public static final Pattern NUM_CEL_PATTERN = Pattern.compile("^9\\d{8}$");

    /**
     * The same expression as android.util.Patterns.EMAIL_ADDRESS.
     */
    public static final Pattern EMAIL_ADDRESS_PATTERN = Pattern.compile(
            "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
            "\\@" +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
            "(" +
            "\\." +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
            ")+");
}
