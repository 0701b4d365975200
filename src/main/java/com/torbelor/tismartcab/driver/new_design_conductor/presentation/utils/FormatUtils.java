package com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils;

import java.util.Locale;

public class FormatUtils {

    /**
     * Two decimals with a dot, e.g. 12.5 gives "12.50".
     */
    public static String formatAmount(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }
}
