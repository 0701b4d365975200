/*
 * Contract for the splash presenter. The view attaches through the base presenter, and onStart
 * begins the permission, connectivity and account checks that end in navigation or an error.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.splash.presenter;

import android.content.Intent;
import android.view.View;

import com.torbelor.tismartcab.driver.new_design_conductor.BasePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.splash.view.interfaces.ISplashView;

public interface SplashPresenter extends BasePresenter<ISplashView> {
    void onStart();

    void validateInternet();

    void onActivityResultPresenter(int requestCode, int resultCode, Intent data);

    void snackBarNoAccept(View view);

    void validateAccount();
}
