/*
 * Callbacks a login screen exposes: progress toggling, field errors given as resource ids, error
 * messages and navigation to the main screen.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.login.view.interfaces;

public interface ILoginView {

    void showProgress();
    void hideProgress();
    void setEmailError(int resId);
    void setPasswordError(int resId);
    void navigateToMain();
    void showMessageError(String message);
}
