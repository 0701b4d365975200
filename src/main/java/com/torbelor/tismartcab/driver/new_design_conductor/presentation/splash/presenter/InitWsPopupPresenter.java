/*
 * Contract for the presenter behind the web-service code popup: bind the view with init before
 * submitting a code.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.splash.presenter;

import com.torbelor.tismartcab.driver.new_design_conductor.presentation.splash.view.interfaces.IInitWsPopupView;

public interface InitWsPopupPresenter {
    void init(IInitWsPopupView view);

    void onAcceptClicked(String code);
}
