/*
 * Declares one void call that takes a callback first and a ServiceEntity second, with no checked
 * exception.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.IRepositoryCallback;

public interface TimeDataStore {
    void getTimeDistance(IRepositoryCallback repositoryCallback, ServiceEntity serviceEntity);
}
