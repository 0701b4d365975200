/*
 * Implements the configuration repository by fetching the configuration from a REST data store.
 * The reply is translated into a list of ConfigurationEntity through the injected mapper. Nothing
 * is cached between calls.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.repositories;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.DataStoreEnum;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.ConfigurationDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.ConfigurationDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.ConfigurationException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.ConfigurationDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ConfigurationEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.ConfigurationRepository;

import java.util.List;

public class ConfigurationDataRepository implements ConfigurationRepository {

    /**
     * These fields are package-private and not final, so code in this package can reassign them
     * after construction.
     */
    ConfigurationDataStoreFactory configurationDataStoreFactory;
    ConfigurationDataMapper configurationDataMapper;

    public ConfigurationDataRepository(ConfigurationDataStoreFactory configurationDataStoreFactory, ConfigurationDataMapper configurationDataMapper) {
        this.configurationDataStoreFactory = configurationDataStoreFactory;
        this.configurationDataMapper = configurationDataMapper;
    }

    /**
     * A new REST store is requested on each call, and its raw configuration result is translated
     * into entities.
     */
    @Override
    public List<ConfigurationEntity> getConfiguration() throws ConfigurationException {
        ConfigurationDataStore configurationDataStore = configurationDataStoreFactory.create(DataStoreEnum.REST);
        return configurationDataMapper.translateConfigurationResponseToEntity(configurationDataStore.getConfiguration());
    }
}
