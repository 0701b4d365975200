/*
 * Declares one void method with no checked exception that takes an IRepositoryCallback from the
 * domain layer.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.IRepositoryCallback;

public interface FirebaseServiceDataStore {
    void sendDataFirebase(IRepositoryCallback callback);
}
