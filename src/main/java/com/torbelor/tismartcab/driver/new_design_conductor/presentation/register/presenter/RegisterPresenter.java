/*
 * Presenter contract for driver sign-up. validateData checks five form fields and reports whether
 * all of them pass; registerDriver submits those fields together with a network code.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.presenter;

import com.torbelor.tismartcab.driver.new_design_conductor.BasePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.view.interfaces.IRegisterView;

public interface RegisterPresenter extends BasePresenter<IRegisterView> {

    void registerDriver(String firstName, String lastName, String documentNumber, String phoneNumber, String email, String networkCode);

    boolean validateData(String firstName, String lastName, String dni, String cellphone, String email);
}
