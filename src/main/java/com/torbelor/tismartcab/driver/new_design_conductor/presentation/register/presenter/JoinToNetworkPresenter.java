/*
 * Presenter contract for the join-network step. It checks a code, then accepts it for submission
 * only when the terms flag is set. It is bound to an IJoinToNetworkView through BasePresenter.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.presenter;

import com.torbelor.tismartcab.driver.new_design_conductor.BasePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.view.interfaces.IJoinToNetworkView;

public interface JoinToNetworkPresenter extends BasePresenter<IJoinToNetworkView> {

    void validateCode(String code);

    void sendCode(String code, boolean isTermsAccepted);
}
