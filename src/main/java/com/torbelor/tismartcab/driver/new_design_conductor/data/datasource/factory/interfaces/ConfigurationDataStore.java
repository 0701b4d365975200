/*
 * Declares one argument-free read that returns a ConfigurationResultData and signals failure with
 * the checked ConfigurationException.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.ConfigurationException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.configuration.ConfigurationResultData;

public interface ConfigurationDataStore {
    ConfigurationResultData getConfiguration() throws ConfigurationException;
}
