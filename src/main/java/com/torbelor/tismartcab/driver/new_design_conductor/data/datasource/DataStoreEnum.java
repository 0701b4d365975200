/*
 * Names five kinds of data source: database, REST, preferences, account, S3.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource;

public enum DataStoreEnum {
    DB, REST, PREFERENCES, ACCOUNT, S3
}
