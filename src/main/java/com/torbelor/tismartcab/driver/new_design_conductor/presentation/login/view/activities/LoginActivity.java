/*
 * Login screen that collects an email and password, passes them to LoginPresenterImpl and shows
 * the result as field errors, a blocking progress dialog, an alert or navigation to the main
 * screen. The presenter is created and attached in onCreate and detached in onDestroy, so results
 * arriving after destruction are dropped. Going to the main screen, password recovery or
 * registration all use a shared-element transition on the sign-in button and the logo. Going to
 * the main screen also finishes this activity after a delay.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.login.view.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.BaseActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.login.presenter.LoginPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.login.presenter.implementations.LoginPresenterImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.login.view.interfaces.ILoginView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.main.view.activities.MainActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.recover_password.view.activities.RecoverPasswordActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.view.activities.RegisterActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AlertUtils;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AnalyticsUtils;
import com.torbelor.tsmviews.views.CustomButton;
import com.torbelor.tsmviews.views.CustomEditText;
import com.torbelor.tsmviews.views.CustomTextView;

public class LoginActivity extends BaseActivity implements ILoginView {

    @BindView(R.id.ivLogo) ImageView ivLogo;
    @BindView(R.id.etLoginEmail) CustomEditText etLoginEmail;
    @BindView(R.id.etLoginPassword) CustomEditText etLoginPassword;
    @BindView(R.id.btSignIn) CustomButton btSignIn;
    @BindView(R.id.tvVersionApp) protected CustomTextView tvVersionApp;

    /**
     * Holds the most recent dialog; showProgress replaces it, and hideProgress dismisses whichever
     * one is held.
     */
    ProgressDialog progressDialog;
    private LoginPresenter loginPresenter;

    public static Intent newIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        // The presenter gets this activity as its Context, for network checks and string lookups,
        // and as the view that receives callbacks.
        loginPresenter = new LoginPresenterImpl(this);
        loginPresenter.initialize(this);

        Log.d("Account", "Login create");
    }

    @Override
    protected void onStart() {
        super.onStart();

        try{
            // Runs each time the screen becomes visible; if the package lookup throws, the label
            // falls back to "v -".
            tvVersionApp.setText("v " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        }
        catch (Exception ex){
            ex.printStackTrace();
            tvVersionApp.setText("v -");
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches first so no later login result reaches this activity, then dismisses any open
        // dialog before the window goes away.
        loginPresenter.deattach();
        hideProgress();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back simply finishes this activity instead of using the default handling.
        finish();
    }

    @Override
    protected void onPermissionAccept() {

    }

    @OnClick(R.id.btSignIn)
    protected void onClickLogin(){
        // Passes the raw field text; trimming and all validation happen in the presenter.
        loginPresenter.validateCredential(etLoginEmail.getText().toString(), etLoginPassword.getText().toString());
    }

    @Override
    public void showProgress() {
        // The dialog is indeterminate and not cancelable, so the user cannot dismiss it; only
        // hideProgress closes it.
        progressDialog = ProgressDialog.show(this, null, getString(R.string.login_signingin_text), true, false);
    }

    @Override
    public void hideProgress() {
        // Guarded because onDestroy calls this even when no dialog was ever shown.
        if(progressDialog!=null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setEmailError(int message) {
        // message is a string resource id, resolved here before it is shown on the field.
        etLoginEmail.setError(getString(message));
    }

    @Override
    public void setPasswordError(int message) {
        etLoginPassword.setError(getString(message));
    }

    @Override
    public void showMessageError(String message) {
        // The alert has an empty title and a fixed "Aceptar" button with no action attached.
        AlertUtils.showMessageAccept(this, "", message, "Aceptar", null);
    }

    @Override
    public void navigateToMain() {
        AnalyticsUtils analyticsUtils = new AnalyticsUtils(((DriverApplication) getApplication()));
        // Records a session analytics hit before leaving the login screen.
        analyticsUtils.sendHit(null, "SESSION", "INGRESO AL APP", null, null);

        startActivityWithAnimation(MainActivity.newIntent(this));

        // Finishes only after 2000 ms, so the shared-element transition to the main screen can run
        // before this activity closes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityCompat.finishAfterTransition(LoginActivity.this);
            }
        }, 2000);
    }

    private void startActivityWithAnimation(Intent intent){
        // Pairs the button and logo with the transition names "button" and "logo"; the started
        // screen's shared elements are matched by these names.
        Pair<View, String> p1 = Pair.create(btSignIn, "button");
        Pair<View, String> p2 = Pair.create(ivLogo, "logo");
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(LoginActivity.this, p1, p2);
        ActivityCompat.startActivity(LoginActivity.this, intent, options.toBundle());
    }

    @OnClick(R.id.tvForgotPassword)
    public void recoverPassword() {
        startActivityWithAnimation(RecoverPasswordActivity.newIntent(this));
    }


    @OnClick(R.id.tvRegister)
    public void register() {
        startActivityWithAnimation(RegisterActivity.newIntent(this));
    }
}
