/*
 * Callbacks a splash screen receives. None returns a value, and only onError,
 * onNotConnectionInternet, onViewSnackBar and startActivityLocations take an argument.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.splash.view.interfaces;

import android.content.Intent;
import android.support.design.widget.Snackbar;

public interface ISplashView {

    void onVerifyPermissions();

    void navigateToLogin();

    void navigateToMain();

    void onServiceUrlNotValid();

    void onError(String message);

    void onValidateInternet();

    /**
     * message is a string resource id.
     */
    void onNotConnectionInternet(int message);

    void onViewSnackBar(Snackbar snackbar);

    /**
     * Receives a ready Intent, so the implementer only has to start it.
     */
    void startActivityLocations(Intent intent);

    void enableViewActiveGps();

    void showLoading();

    void hideLoading();
}
