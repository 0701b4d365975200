/*
 * Declares what the my network screen must offer: progress and errors, given either as text or as
 * a string resource. It also covers the network summary, the partner list and two minimum amounts.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.NetworkInfoEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.NetworkPartnerEntity;

import java.util.List;

public interface IMyNetworkView {
    void showProgress();

    void hideProgress();

    boolean isFinishing();

    void showErrorMessage(String message);

    void showErrorMessage(int stringRes);

    void showMyNetwork(NetworkInfoEntity networkInfoEntity);

    void showMyPartnersList(List<NetworkPartnerEntity> networkPartnerEntityList);

    /**
     * The minimum amounts arrive as raw doubles, so any display formatting is up to the
     * implementing view.
     */
    void setMinAmountPay(double minAmountPay);

    void setMinAmountRequestTaxi(double minAmountRequestTaxi);
}
