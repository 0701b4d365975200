/*
 * Gives the single fare metric a fixed integer index, read through the public value field.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.enums;

public enum AnalyticsCustomMetrics {
    TOTAL_FARE(1);

    public final int value;

    AnalyticsCustomMetrics(int value) {
        this.value = value;
    }
}
