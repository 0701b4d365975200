/*
 * Three plain constants that carry no data beyond their names.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource;

public enum  GoogleDataStoreEnum {
    DIRECTION, MAP_STATIC, REFERENCE_ADDRESS
}
