/*
 * Use case with no input besides Callback; success delivers a NetworkInfoEntity, failure an error
 * string.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.NetworkInfoEntity;

public interface GetMyNetworkInfoInteractor {

    interface Callback {
        void onGetMyNetworkInfoSuccess(NetworkInfoEntity contentEntity);

        void onGetMyNetworkInfoError(String error);
    }

    void execute(Callback callback);
}
