/*
 * Presenter contract for the login screen: it works with an ILoginView through BasePresenter,
 * checks an email and password, and reports the outcome to that view.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.login.presenter;

import com.torbelor.tismartcab.driver.new_design_conductor.BasePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.login.view.interfaces.ILoginView;

public interface LoginPresenter extends BasePresenter<ILoginView> {
    void validateCredential(String email, String password);
}
