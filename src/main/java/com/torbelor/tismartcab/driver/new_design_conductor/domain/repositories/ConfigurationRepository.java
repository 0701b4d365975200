/*
 * Declares one call that loads the configuration as a list of entries, throwing
 * ConfigurationException on failure.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.ConfigurationException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ConfigurationEntity;

import java.util.List;

public interface ConfigurationRepository {
    List<ConfigurationEntity> getConfiguration() throws ConfigurationException;
}
