/*
 * Presenter contract for password recovery. After initialize attaches the view, sendEmail starts a
 * recovery request for the given address.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.recover_password.presenter;

import com.torbelor.tismartcab.driver.new_design_conductor.BasePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.recover_password.view.interfaces.IRecoverPasswordView;

public interface RecoverPassword extends BasePresenter<IRecoverPasswordView> {
    void sendEmail(String email);
}
