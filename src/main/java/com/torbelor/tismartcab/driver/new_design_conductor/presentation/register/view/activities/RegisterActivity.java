/*
 * Collects a driver's first name, last name, DNI, phone and e-mail, checks them with the
 * presenter, and then runs a chain of child screens before registering. If the phone-validation
 * setting is on, ValidatePhoneActivity runs first, and only a RESULT_OK from it leads to
 * JoinToNetworkActivity; otherwise JoinToNetworkActivity starts directly. When that screen returns
 * RESULT_OK, onActivityResult reads the fields again and calls presenter.registerDriver with the
 * returned network code, or with an empty string when none came back. The IRegisterView methods
 * show field errors, progress, alerts and the finish dialog, whose accept callback leaves through
 * onBackPressed.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.view.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.BaseActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ConfigurationEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.presenter.RegisterPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.presenter.implementations.RegisterPresenterImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.view.dialog.FinishRegisterDialog;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.view.interfaces.IRegisterView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.view.interfaces.OnAcceptClickedCallback;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AlertUtils;
import com.torbelor.tsmviews.views.CustomButton;
import com.torbelor.tsmviews.views.CustomEditText;
import com.torbelor.tsmviews.views.CustomTextView;

import java.util.List;

public class RegisterActivity extends BaseActivity implements IRegisterView, OnAcceptClickedCallback {

    /**
     * Id of the configuration entry that getPhoneValidationEnable looks up in DriverApplication's
     * configuration list.
     */
    public static final int CONFIGURATION_ID_PHONE_VALIDATION = 55;
    /**
     * The two request codes let onActivityResult tell the phone-validation result apart from the
     * join-to-network result.
     */
    public static final int REQUEST_CODE_VALIDATE_PHONE = 100;
    public static final int REQUEST_CODE_JOIN_TO_NETWORK = 101;

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.etRegisterFirstName)
    protected CustomEditText etRegisterFirstName;
    @BindView(R.id.etRegisterLastName)
    protected CustomEditText etRegisterLastName;
    @BindView(R.id.etRegisterDni)
    protected CustomEditText etRegisterDni;
    @BindView(R.id.etRegisterPhone)
    protected CustomEditText etRegisterPhone;
    @BindView(R.id.etRegisterMail)
    protected CustomEditText etRegisterMail;
    @BindView(R.id.llRegister)
    protected LinearLayout llRegister;
    @BindView(R.id.tvVersionApp)
    protected CustomTextView tvVersionApp;
    @BindView(R.id.btSend)
    protected CustomButton btSend;
    private RegisterPresenter presenter;
    private ProgressDialog dialog;

    /**
     * Read only once in onCreate, so a later change to the configuration does not affect a screen
     * that is already open.
     */
    private boolean isPhoneValidationEnable = false;

    public static Intent newIntent(Context context) {
        return new Intent(context, RegisterActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        setUpToolbar();
        // The flag is set before the presenter is created and before any click can reach
        // registerDriver, which branches on it.
        isPhoneValidationEnable = getPhoneValidationEnable();
        presenter = new RegisterPresenterImpl(this);
        presenter.initialize(this);
        btSend.setText(getString(R.string.register_bt_continue));
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Flag 0 asks for no extra package details; only versionName is used.
            PackageInfo mPackageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            tvVersionApp.setText("v " + mPackageInfo.versionName);
        } catch (Exception mE) {
            mE.printStackTrace();
            tvVersionApp.setText("v -");
        }
    }

    @Override
    protected void onDestroy() {
        presenter.deattach();
        hideProgress();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Field errors are cleared before the finish transition; after the break, the call
                // still falls through to super.onOptionsItemSelected.
                cleanFields();
                ActivityCompat.finishAfterTransition(this);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btSend)
    protected void registerDriver() {
        // Nothing is started unless validateData returns true for the current five field values.
        if (presenter.validateData(
                etRegisterFirstName.getText().toString()
                , etRegisterLastName.getText().toString()
                , etRegisterDni.getText().toString()
                , etRegisterPhone.getText().toString()
                , etRegisterMail.getText().toString())) {
            if (isPhoneValidationEnable) {
                // The entered phone number is handed to the validation screen.
                Intent mIntent = ValidatePhoneActivity.newInstance(this, etRegisterPhone.getText().toString());
                startActivityForResult(mIntent, REQUEST_CODE_VALIDATE_PHONE);
            } else {
                Intent mIntent = JoinToNetworkActivity.newIntance(this);
                startActivityForResult(mIntent, REQUEST_CODE_JOIN_TO_NETWORK);
            }
        }
    }

    @Override
    protected void onPermissionAccept() {

    }

    private void setUpToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
        }
    }

    /**
     * The error arrives as a string resource id and is resolved here before being shown on the
     * field.
     */
    @Override
    public void setFirstnameError(int error) {
        etRegisterFirstName.setError(getString(error));
    }

    @Override
    public void setLastNameError(int error) {
        etRegisterLastName.setError(getString(error));
    }

    @Override
    public void setDniError(int error) {
        etRegisterDni.setError(getString(error));
    }

    @Override
    public void setPhoneError(int error) {
        etRegisterPhone.setError(getString(error));
    }

    @Override
    public void setEmailError(int error) {
        etRegisterMail.setError(getString(error));
    }

    @Override
    public void showSnackBarSuccess() {
        // Shows the finish dialog with this activity as its OnAcceptClickedCallback, so accepting
        // it runs onAcceptClicked.
        FinishRegisterDialog.newInstance(this).show(getFragmentManager(), FinishRegisterDialog.class.getSimpleName());
    }

    @Override
    public void showErrorMessage(String error) {
        AlertUtils.showMessageAccept(this, "", error, getString(R.string.accept), null);
    }

    @Override
    public void showProgress() {
        // Non-cancelable indeterminate dialog, kept in dialog so hideProgress and onDestroy can
        // dismiss it.
        dialog = ProgressDialog.show(this, "", "Enviando solicitud", true, false);
    }

    @Override
    public void hideProgress() {
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void onAcceptClicked() {
        onBackPressed();
    }

    /*
        Configuration 55 tells whether the phone must be validated before joining a network
     */
    private boolean getPhoneValidationEnable() {
        // Defaults to false when the configuration list is null, has no entry 55, or the value is
        // not "true"; parseBoolean ignores case, so "TRUE" enables it but "1" does not.
        boolean mEnable = false;
        List<ConfigurationEntity> mConfiguration = DriverApplication.getConfiguration();
        if (mConfiguration != null) {
            for (ConfigurationEntity currentConfiguration : mConfiguration) {
                if (currentConfiguration.getConfigurationID() == CONFIGURATION_ID_PHONE_VALIDATION) {
                    mEnable = Boolean.parseBoolean(currentConfiguration.getValue());
                    // Only the first entry with id 55 counts; later duplicates are ignored.
                    break;
                }
            }
        }
        return mEnable;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result from phone validation ends the chain here, and no registration happens.
        if (requestCode == REQUEST_CODE_VALIDATE_PHONE && resultCode == RESULT_OK) {
            Intent mIntent = JoinToNetworkActivity.newIntance(this);
            startActivityForResult(mIntent, REQUEST_CODE_JOIN_TO_NETWORK);
        } else if (requestCode == REQUEST_CODE_JOIN_TO_NETWORK) {
            // Starts empty and stays empty when the join screen returns OK without ARG_CODE, which
            // is the no-code path.
            String mCode = "";
            if (resultCode == RESULT_OK) {
                if (data.hasExtra(JoinToNetworkActivity.ARG_CODE)) {
                    mCode = data.getStringExtra(JoinToNetworkActivity.ARG_CODE);
                }
                // The fields are read again at this point, not when Send was pressed; the values
                // stay in the views while the child screens run.
                presenter.registerDriver(
                        etRegisterFirstName.getText().toString()
                        , etRegisterLastName.getText().toString()
                        , etRegisterDni.getText().toString()
                        , etRegisterPhone.getText().toString()
                        , etRegisterMail.getText().toString()
                        , mCode);
            }
        }
    }

    @Override
    public void cleanFields() {
        // setError(null) removes any error shown on each field, for example after a failed
        // validateData.
        etRegisterMail.setError(null);
        etRegisterDni.setError(null);
        etRegisterFirstName.setError(null);
        etRegisterLastName.setError(null);
        etRegisterPhone.setError(null);

    }
}
