/*
 * Use case with no input besides Callback that delivers a list of MyNetworkConfigurationEntity;
 * its callback methods use the generic names onSuccess and onError.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.MyNetworkConfigurationEntity;

import java.util.List;

public interface GetMyNetworkConfigurationInteractor {

    interface Callback {
        void onSuccess(List<MyNetworkConfigurationEntity> myNetworkConfigurationEntity);

        void onError(String error);
    }

    void execute(Callback callback);
}
