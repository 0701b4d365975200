/*
 * Callbacks a recover-password presenter uses to drive the screen: showing a field error, a
 * success notice or an error message, clearing the field, and showing or hiding progress.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.recover_password.view.interfaces;

public interface IRecoverPasswordView {

    void setErrorEmail(int errorMessage);

    void showSnackBarAlert();

    void showErrorMessage(String message);

    void cleanEmailText();

    void showProgress();

    void hideProgress();
}
