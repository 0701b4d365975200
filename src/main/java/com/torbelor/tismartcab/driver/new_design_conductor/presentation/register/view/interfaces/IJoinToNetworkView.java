/*
 * Callbacks through which the join-to-network screen is told to show progress, errors,
 * code-verification results and the network owner, and to clear its fields.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.view.interfaces;

public interface IJoinToNetworkView{

    void showAlertError(String message);

    void setCodeVerified(boolean verified);

    void cleanFields();

    void hideProgress();

    void showProgress();

    void showNetworkOwner(String fullname);

    void hideNetworkOwner();

    void onCodeSentSuccess(String code);

    void showCodeError(String message);

    void showCodeSuccess(String message);

    void showTermnsAndConditionsError();

    boolean isFinishing();
}
