/*
 * Lists five button states as plain constants that carry no data.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.enums;

public enum ButtonStatus {
    TURNON,
    TURNOFF,
    ARRIVED,
    ONBOARD,
    FINALIZE,
}
