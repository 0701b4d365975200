/*
 * Presenter contract for loading the terms and conditions text into an ITermsAndConditionsView
 * that is attached through BasePresenter.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.presenter;

import com.torbelor.tismartcab.driver.new_design_conductor.BasePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.view.interfaces.ITermsAndConditionsView;

public interface TermsAndContidionsPresenter extends BasePresenter<ITermsAndConditionsView> {

    void getTermsAndConditions();
}
