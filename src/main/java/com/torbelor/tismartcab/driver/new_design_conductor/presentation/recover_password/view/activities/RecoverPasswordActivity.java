/*
 * Screen where a user enters an email address to request a password reset. The activity binds its
 * views, creates a RecoverPasswordImpl presenter and passes itself to it, then forwards the email
 * text from the send button to the presenter. The presenter answers through the
 * IRecoverPasswordView methods, which show a field error, a progress dialog, a success snackbar or
 * an error dialog. The progress dialog is kept in a field so that hideProgress and onDestroy can
 * dismiss the dialog that showProgress opened.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.recover_password.view.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.BaseActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.recover_password.presenter.RecoverPassword;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.recover_password.presenter.implementations.RecoverPasswordImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.recover_password.view.interfaces.IRecoverPasswordView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AlertUtils;
import com.torbelor.tsmviews.views.CustomEditText;
import com.torbelor.tsmviews.views.CustomTextView;

public class RecoverPasswordActivity extends BaseActivity implements IRecoverPasswordView {

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.tvVersionApp)
    protected CustomTextView tvVersionApp;

    @BindView(R.id.llRecoverPassword)
    protected LinearLayout llRecoverPassword;

    @BindView(R.id.etRecoverPasswordEmail)
    protected CustomEditText etRecoverPasswordEmail;

    /**
     * Set in onCreate after the views are bound. sendEmail relies on it being set before any click
     * can arrive.
     */
    private RecoverPassword presenter;

    /**
     * Null until showProgress first runs, then holds the most recently shown dialog.
     */
    private ProgressDialog dialog;

    /**
     * Builds the intent that opens this screen. No extras are added, so the screen needs no input.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, RecoverPasswordActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recover_password);
        // bind must follow setContentView because it looks up ids in the inflated layout. Until it
        // runs, the toolbar field read by setUpToolbar is null.
        ButterKnife.bind(this);
        setUpToolbar();

        presenter = new RecoverPasswordImpl(this);
        presenter.initialize(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Runs on every onStart and shows, for example, "v 1.2" from the installed package's
            // versionName.
            tvVersionApp.setText("v "+getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception ex) {
            ex.printStackTrace();
            tvVersionApp.setText("v -");
        }
    }

    @Override
    protected void onPermissionAccept() {

    }

    @OnClick(R.id.btnSendEmail)
    protected void sendEmail() {
        // Passes the raw text as typed, with no trimming or checks here. Any validation is left to
        // the presenter.
        presenter.sendEmail(etRecoverPasswordEmail.getText().toString());
    }


    //Configuration ToolBar
    private void setUpToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar;
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // An empty title leaves only the up arrow on the toolbar.
            actionBar.setTitle("");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item is acted on: it clears the field and finishes the activity with
        // its exit transition. Every item id returns true, so no selection falls through to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                cleanEmailText();
                ActivityCompat.finishAfterTransition(this);
                break;
        }
        return true;
    }

    @Override
    public void setErrorEmail(int errorMessage) {
        // errorMessage is a string resource id and is turned into text here.
        etRecoverPasswordEmail.setError(getString(errorMessage));
    }

    @Override
    public void showSnackBarAlert() {
        // LENGTH_INDEFINITE keeps the message on screen until the user taps OK. That tap runs
        // onBackPressed and leaves the screen.
        Snackbar.make(llRecoverPassword,
                getString(R.string.recover_password_success_message),
                Snackbar.LENGTH_INDEFINITE).setAction(R.string.ok, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        }).show();
    }

    @Override
    public void showErrorMessage(String message) {
        // Shows the message in an AlertUtils dialog with an empty title and the accept label on
        // its button.
        AlertUtils.showMessageAccept(this, "", message, getString(R.string.accept), null);
    }

    @Override
    public void cleanEmailText() {
        etRecoverPasswordEmail.setText(null);
    }

    @Override
    public void showProgress() {
        // The dialog is indeterminate and not cancelable, so back cannot dismiss it; it stays
        // until hideProgress runs. Each call overwrites the field, so hideProgress dismisses only
        // the latest dialog.
        dialog = ProgressDialog.show(RecoverPasswordActivity.this, "",
                getString(R.string.recover_password_progress_text), true, false);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so that no open dialog stays tied to the
        // finishing activity.
        hideProgress();
        super.onDestroy();
    }

    @Override
    public void hideProgress() {
        // Covers the case where showProgress never ran. A second call dismisses the same stored
        // dialog again.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
