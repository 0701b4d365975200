/*
 * Lets the driver redeem a coupon code to top up credit in two network steps. The button
 * normalizes the code and sends it for validation while a loading dialog stays up. A valid coupon
 * triggers a second call that applies it. Success shows a confirmation whose accept button closes
 * the screen, and any error dismisses the dialog and shows the message.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.credit.view.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.entities.Coupon;
import com.torbelor.tismartcab.driver.interfaces.ValidateCouponView;
import com.torbelor.tismartcab.driver.new_design_conductor.BaseActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.apis.HttpTaxiRequest;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AlertUtils;
import com.torbelor.tsmviews.views.CustomEditText;
import com.torbelor.tsmviews.views.CustomTextView;

public class BuyCreditActivity extends BaseActivity implements ValidateCouponView {


    @BindView(R.id.etCode)
    CustomEditText etCode;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tvVersionApp)
    protected CustomTextView tvVersionApp;

    /**
     * The dialog is created in onBuyCreditClick and stays open across both network calls;
     * showLoading shows or dismisses this same instance.
     */
    private ProgressDialog progressDialog;


    public static Intent newInstance(Context context) {
        return new Intent(context, BuyCreditActivity.class);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_credits);
        ButterKnife.bind(this);

        setupToolbar();

    }


    @Override
    protected void onStart() {
        super.onStart();
        try {
            tvVersionApp.setText("v " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception ex) {
            ex.printStackTrace();
            tvVersionApp.setText("v -");
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }


    @OnClick(R.id.btBuyCreditsNext)
    protected void onBuyCreditClick() {
        // The dialog is indeterminate and non-cancelable, so the user cannot tap the button again
        // while the request is in progress.
        progressDialog = ProgressDialog.show(BuyCreditActivity.this, null,
                getString(R.string.loading_data), true, false);

        // The code is upper-cased and has every space removed, so " ab 12c" becomes "AB12C".
        String code = etCode.getText().toString().toUpperCase().replace(" ", "");
        // The activity is both the context and the callback view, so the reply comes back through
        // onRequestSuccess or onRequestError.
        HttpTaxiRequest.getInstance(this,
                this).validateCoupon(code);
    }


    @Override
    protected void onPermissionAccept() {

    }


    @Override
    public void onRequestSuccess(Coupon object) {
        // The coupon is valid, so it is redeemed
        HttpTaxiRequest.getInstance(this, this).addCupon(
                etCode.getText().toString().toUpperCase().replace(" ", ""));
    }


    @Override
    public void onAddCuponSuccess() {
        // The loading dialog opened by onBuyCreditClick is closed only here or in onRequestError.
        showLoading(false);
        // These title, message and button texts are literal strings, unlike the error path, which
        // uses a string resource for its button.
        AlertUtils.showMessageAccept(BuyCreditActivity.this, "Recarga",
                "Se ha recargado su saldo", "Aceptar",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Closing the screen only after the user accepts keeps the confirmation
                        // visible.
                        finish();
                    }
                });
    }


    @Override
    public void onRequestError(String messageError) {
        // This handles failures from both validateCoupon and addCupon, so the dialog is closed
        // whichever step failed.
        showLoading(false);
        AlertUtils.showMessageAccept(this, null, messageError, R.string.accept, null);
    }


    @Override
    protected void onDestroy() {
        // The null check covers the case where the screen is destroyed before the button was ever
        // pressed.
        if (progressDialog != null)
            progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void showLoading(boolean isShow) {
        // This reuses the dialog created in onBuyCreditClick instead of making a new one.
        if (isShow)
            progressDialog.show();
        else
            progressDialog.dismiss();
    }


    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionbar = getSupportActionBar();

        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setTitle(R.string.st_buy_credits_title_text);
        }
    }
}
