/*
 * Names two tracker kinds as plain constants that carry no data.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.enums;

public enum TrackerType {
    GLOBAL,
    APP
}
