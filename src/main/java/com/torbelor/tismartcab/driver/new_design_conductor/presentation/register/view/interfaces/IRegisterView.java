/*
 * Callbacks for the driver registration form: per-field errors take a resource id, plus progress,
 * general errors, field clearing and a success snackbar.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.view.interfaces;

public interface IRegisterView{

    void showErrorMessage(String message);

    void setFirstnameError(int id);

    void setLastNameError(int id);

    void setEmailError(int id);

    void setDniError(int id);

    void showProgress();

    void hideProgress();

    void cleanFields();

    void showSnackBarSuccess();

    void setPhoneError(int id);

}
