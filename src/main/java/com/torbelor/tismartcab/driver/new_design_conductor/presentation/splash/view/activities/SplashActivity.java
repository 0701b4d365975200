/*
 * Splash screen that shows the app version, checks Google Play for a newer release, and then hands
 * control to SplashPresenter for the permission, connectivity and account checks. Control bounces
 * between this activity and the presenter: presenter steps call ISplashView methods here, and
 * those methods call the next presenter step. The chain runs from onVerifyPermissions through
 * onPermissionAccept and onValidateInternet to navigateToMain or navigateToLogin. Navigation uses
 * a shared-element transition on the splash image and finishes this activity a second later. A new
 * update checker is created on every start and stopped on every stop.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.splash.view.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.javiersantos.appupdater.AppUpdaterUtils;
import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.enums.UpdateFrom;
import com.github.javiersantos.appupdater.objects.Update;
import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.BaseActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.login.view.activities.LoginActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.main.view.activities.MainActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.splash.presenter.SplashPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.splash.presenter.implementations.SplashPresenterImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.splash.view.interfaces.ISplashView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AlertUtils;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AnalyticsUtils;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.PermissionUtils;
import com.torbelor.tsmviews.views.CustomTextView;

public class SplashActivity extends BaseActivity implements ISplashView {

    private SplashPresenter presenter;
    private AppUpdaterUtils updateChecker;

    @BindView(R.id.rlSplashContainer)
    RelativeLayout rlSplashContainer;
    @BindView(R.id.ivSplash)
    ImageView ivSplash;
    @BindView(R.id.pb_splash_charge)
    ProgressBar progressBar;
    @BindView(R.id.tvVersionApp)
    protected CustomTextView tvVersionApp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        // The presenter needs this Context for its repositories and its network check. It is
        // created once per activity instance.
        presenter = new SplashPresenterImpl(this);
        presenter.initialize(this);

        Log.d("Account", "Splash create");
    }

    @Override
    protected void onStart() {

        super.onStart();
        // initialize only assigns the view, so repeating it after onCreate has no other effect and
        // keeps the view attached on every start.
        presenter.initialize(this);
        try {
            // Any exception while reading the package info falls back to the text "v -" instead of
            // stopping start-up.
            tvVersionApp.setText("v "+getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception ex) {
            ex.printStackTrace();
            tvVersionApp.setText("v -");
        }

        // The presenter sequence does not start here but only from the update listener's callbacks
        // below.
        checkUpdates();
    }

    private void checkUpdates() {

        // Each start builds a fresh checker that replaces the previous one, which onStop has
        // already stopped.
        updateChecker = new AppUpdaterUtils(this)
                .setUpdateFrom(UpdateFrom.GOOGLE_PLAY)
                .withListener(new AppUpdaterUtils.UpdateListener() {
                    @Override
                    public void onSuccess(final Update update, Boolean isUpdateAvailable) {

                        // With an update available the sequence pauses on a dialog. Cancel closes
                        // the splash and accept opens the store page. Neither path calls
                        // presenter.onStart.
                        if (isUpdateAvailable) {
                            // The "xxx" marker in the message text is replaced by the latest
                            // version reported by the checker.
                            AlertUtils.showMessageAcceptNegative(SplashActivity.this, R.string.app_name, getString(R.string.new_update_founded).replace("xxx",update.getLatestVersion()), R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    SplashActivity.this.finish();
                                }
                            }, R.string.accept, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The store link is the configured URL prefix with this app's
                                    // package name appended.
                                    SplashActivity.this.startActivity(new Intent(Intent.ACTION_VIEW)
                                            .setData(Uri.parse(getString(R.string.play_store_share_url) + getPackageName())));
                                }
                            });
                        } else {
                            SplashActivity.this.presenter.onStart();
                        }
                    }

                    @Override
                    public void onFailed(AppUpdaterError error) {
                        // A failed check does not block start-up; the sequence proceeds as if no
                        // update existed.
                        SplashActivity.this.presenter.onStart();
                    }
                });

        updateChecker.start();
    }

    @Override
    protected void onStop() {
        // The check starts again in onStart, so it is stopped whenever the screen leaves the front.
        if (updateChecker != null) {
            updateChecker.stop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Clearing the presenter's view reference lets late interactor results be dropped instead
        // of reaching a destroyed activity.
        presenter.deattach();
        super.onDestroy();
    }

    @Override
    public void onVerifyPermissions() {

        // Asks the inherited permission helper for the location permission set with request code
        // 0. onPermissionAccept continues the chain.
        verifyPermissionsApplication(rlSplashContainer, PermissionUtils.PERMISSIONS_LOCATION, 0,
                R.string.location_permission);
    }

    @Override
    public void navigateToLogin() {

        Intent intent = LoginActivity.newIntent(this);
        startActivityWithAnimation(intent);
    }

    @Override
    public void navigateToMain() {

        //ANALYTICS
        AnalyticsUtils analyticsUtils = new AnalyticsUtils((DriverApplication) getApplication());
        // Records one session-entry analytics event each time the splash reaches the main screen.
        analyticsUtils.sendHit(null, "SESSION", "INGRESO AL APP", null, null);
        //FIN ANALYTICS

        Intent intent = MainActivity.newIntent(this);
        startActivityWithAnimation(intent);
    }

    @Override
    public void onServiceUrlNotValid() {
        // An invalid service URL restarts the whole sequence from the permission step without
        // checking for updates again.
        presenter.onStart();
    }

    @Override
    public void onError(String msg_error) {
        AlertUtils.showMessageAccept(this, R.string.app_name, msg_error, R.string.accept, null);
    }

    @Override
    public void onValidateInternet() {
        presenter.validateAccount();
    }

    private void startActivityWithAnimation(Intent intent) {
        ActivityOptionsCompat activityOptions =
                ActivityOptionsCompat.makeSceneTransitionAnimation(this, ivSplash, "logo");

        ActivityCompat.startActivity(this, intent, activityOptions.toBundle());
        // Finishing 1000 ms later instead of at once keeps this activity, which owns the shared
        // "logo" image, alive while the transition starts. It also takes the splash out of the
        // back stack afterwards.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    @Override
    protected void onPermissionAccept() {
        // Moves on to the connectivity check once the inherited permission flow reports
        // acceptance.
        presenter.validateInternet();
    }

    @Override
    public void onNotConnectionInternet(int message) {
        // Shows the message on the root container. Nothing retries the network check automatically
        // after this.
        showMessage(rlSplashContainer, message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.presenter.onActivityResultPresenter(requestCode, resultCode, data);
    }

    @Override
    public void onViewSnackBar(Snackbar snackbar) {
        snackbar.show();
    }

    @Override
    public void startActivityLocations(Intent mIntent) {
        startActivity(mIntent);
    }

    @Override
    public void enableViewActiveGps() {
        // The presenter builds the GPS snackbar anchored to the root container and hands it back
        // through onViewSnackBar.
        this.presenter.snackBarNoAccept(rlSplashContainer);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }
}
