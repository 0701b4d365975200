/*
 * Shows the signed-in driver's profile and the app version. onCreate binds the views and opens a
 * progress dialog that the user cannot cancel. onStart sets the version label and, when an account
 * is stored, requests the profile by email through HttpTaxiRequest. The result comes back through
 * the ProfileView callbacks onRequestSuccess or onRequestError. Both callbacks, a missing account
 * and onDestroy all route through showLoading(false), so the dialog created in onCreate is
 * dismissed on every path.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.profile;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.interfaces.ProfileView;
import com.torbelor.tismartcab.driver.new_design_conductor.BaseActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.apis.HttpTaxiRequest;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.AccountDataEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.userinformation.UserResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AlertUtils;
import com.torbelor.tsmviews.views.CustomTextView;
import com.torbelor.tsmviews.views.RoundedImageView;

public class ProfileActivity extends BaseActivity implements ProfileView {

    @BindView(R.id.ivProfileImage)
    RoundedImageView ivProfileImage;
    @BindView(R.id.tv_profile_name)
    CustomTextView tvProfileName;
    @BindView(R.id.tv_profile_cellphone)
    CustomTextView tvProfileCellphone;
    @BindView(R.id.tv_profile_email)
    CustomTextView tvProfileEmail;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tvVersionApp)
    protected CustomTextView tvVersionApp;

    private ProgressDialog progressDialog;

    public static Intent newInstance(Context context) {
        return new Intent(context, ProfileActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);

        setupToolbar();
        // ProgressDialog.show creates and displays the dialog at once, indeterminate and not
        // cancelable. It stays up until showLoading(false) runs. The dialog must exist before
        // onStart, which may dismiss it.
        progressDialog = ProgressDialog.show(this, null, getString(R.string.loading_data), true, false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Looking up the package info can throw. Any failure falls back to the label "v -";
        // otherwise the label is "v " followed by versionName.
        try {
            tvVersionApp.setText("v " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        }catch (Exception ex){
            ex.printStackTrace();
            tvVersionApp.setText("v -");
        }
        HttpTaxiRequest httpTaxiRequest = new HttpTaxiRequest(this, this);
        AccountDataEntity account = DriverApplication.getAccount();
        // This runs on every onStart, so returning to the screen fetches the profile again. With
        // no stored account, nothing is requested and the dialog is only dismissed.
        if (account != null) {
            httpTaxiRequest.getProfile(account.getEmail());
        } else {
            showLoading(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled, and it finishes the activity. The super call
        // still runs for every item.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestSuccess(UserResultData person) {
        showLoading(false);
        // TextUtils.concat joins the first name, a space and the last name; for example, "A" and
        // "B" become "A B".
        tvProfileName.setText(TextUtils.concat(person.getFirstName(), " ", person.getLastName()));
        tvProfileCellphone.setText(person.getCellphone());
        tvProfileEmail.setText(person.getEmail());
        // The photo is loaded only when the URL is non-blank after trimming. A blank URL leaves
        // the layout's default image in place.
        if (!person.getUrlPhoto().trim().isEmpty()) {
            Glide.with(this).load(person.getUrlPhoto()).into(ivProfileImage);
        }
    }

    @Override
    public void onRequestError(String message) {
        showLoading(false);
        // The message from the request is shown in an alert with an accept button and no title.
        AlertUtils.showMessageAccept(this, null, message, R.string.accept, null);
    }

    @Override
    protected void onPermissionAccept() {

    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy, while the activity's window still
        // exists.
        showLoading(false);
        super.onDestroy();
    }

    @Override
    public void showLoading(boolean show) {
        // Toggles the single dialog created in onCreate. Calling dismiss again on a dialog that is
        // already dismissed has no effect.
        if (show) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null. The title is set empty so the toolbar shows only
        // the up arrow and no title text.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
        }
    }


}
