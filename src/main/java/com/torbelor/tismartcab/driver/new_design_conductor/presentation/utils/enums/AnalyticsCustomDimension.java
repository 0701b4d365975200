/*
 * Maps each analytics user attribute to a fixed integer index, read through the public value
 * field.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.enums;

public enum AnalyticsCustomDimension {

    ID_PERSON(1),
    NAME(2),
    EMAIL(3),
    CELLPHONE(4),
    APP_NAME(5);

    public final int value;

    AnalyticsCustomDimension(int value) {
        this.value = value;
    }
}
