/*
 * Shows the earnings breakdown for a single day, picked by an integer id carried in the launching
 * Intent. newInstance puts the id into the Intent and onCreate reads it back. onCreate then binds
 * the layout views, sets up the toolbar, builds the presenter and a progress dialog, and hands
 * this activity to the presenter as its view. onStart re-attaches the view and asks for the day's
 * detail each time the screen becomes visible. The view callbacks then toggle the dialog, fill
 * twelve labelled text views from a BillingStatementEntity, or offer a retry on error. onDestroy
 * detaches the presenter, clears the bound views and closes any open dialog.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.view.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.BillingStatementEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.presenter.BillingStatementDailyDetailPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.presenter.implementations.BillingStatementDailyDetailPresenterImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.view.interfaces.IBillingStatementDailyDetailView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AlertUtils;
import com.torbelor.tsmviews.views.CustomTextView;

import java.util.Locale;

public class BillingStatementDailyDetailActivity extends AppCompatActivity implements IBillingStatementDailyDetailView {

    /**
     * Intent extra key used both by newInstance to write the id and by onCreate to read it, so
     * both sides must share this constant.
     */
    private static final String ARG_ID_BILLING_STATEMENT_DAILY = "arg_id_billing_statement_daily";
    /**
     * Read once in onCreate and reused for every fetch, including the retry from the error dialog.
     */
    private int mIdBillingStatementDaily;
    private BillingStatementDailyDetailPresenter mBillingStatementDailyDetailPresenter;

    private Unbinder unbinder;
    @BindView(R.id.toolbar) protected Toolbar toolbar;
    @BindView(R.id.tvVersionApp) protected CustomTextView tvVersionApp;
    @BindView(R.id.tvBillingStatementDailyDetailDate) protected CustomTextView tvBillingStatementDailyDetailDate;
    @BindView(R.id.tvBillingStatementDailyDetailServices) protected CustomTextView tvBillingStatementDailyDetailServices;
    @BindView(R.id.tvBillingStatementDailyDetailTotalBaseServices) protected CustomTextView tvBillingStatementDailyDetailTotalBaseServices;
    @BindView(R.id.tvBillingStatementDailyDetailStandByTime) protected CustomTextView tvBillingStatementDailyDetailStandByTime;
    @BindView(R.id.tvBillingStatementDailyDetailComission) protected CustomTextView tvBillingStatementDailyDetailComission;
    @BindView(R.id.tvBillingStatementDailyDetailTotalServices) protected CustomTextView tvBillingStatementDailyDetailTotalServices;
    @BindView(R.id.tvBillingStatementDailyDetailPromotion) protected CustomTextView tvBillingStatementDailyDetailPromotion;
    @BindView(R.id.tvBillingStatementDailyDetailParking) protected CustomTextView tvBillingStatementDailyDetailParking;
    @BindView(R.id.tvBillingStatementDailyDetailToll) protected CustomTextView tvBillingStatementDailyDetailToll;
    @BindView(R.id.tvBillingStatementDailyDetailServiceAmount) protected CustomTextView tvBillingStatementDailyDetailServiceAmount;
    @BindView(R.id.tvBillingStatementDailyDetailCashReceived) protected CustomTextView tvBillingStatementDailyDetailCashReceived;
    @BindView(R.id.tvBillingStatementDailyDetailBalanceReceivable) protected CustomTextView tvBillingStatementDailyDetailBalanceReceivable;
    /**
     * Built in onCreate as non-cancelable, so neither back nor an outside tap can close it; only
     * showProgress(false) or onDestroy dismisses it.
     */
    private ProgressDialog pgd;

    /**
     * Returns the Intent without starting it; the caller passes it to startActivity.
     */
    public static Intent newInstance(Context context, int idBillingStatementDaily){
        Intent intent =  new Intent(context, BillingStatementDailyDetailActivity.class);
        intent.putExtra(ARG_ID_BILLING_STATEMENT_DAILY, idBillingStatementDaily);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billingstatement_daily_detail);
        // Falls back to 0 when the extra is missing, so a caller that skips newInstance fetches id
        // 0.
        mIdBillingStatementDaily = getIntent().getIntExtra(ARG_ID_BILLING_STATEMENT_DAILY, 0);
        // Must come after setContentView because the lookups search the inflated layout;
        // setupToolbar right after relies on the bound toolbar.
        unbinder = ButterKnife.bind(this);
        setupToolbar();

        mBillingStatementDailyDetailPresenter = new BillingStatementDailyDetailPresenterImpl();
        pgd = new ProgressDialog(this);
        pgd.setCancelable(false);
        pgd.setCanceledOnTouchOutside(false);
        pgd.setTitle(R.string.app_name);
        pgd.setMessage("Obteniendo información");
        // The view is attached here and again in onStart, so the presenter holds this activity
        // before the first fetch.
        mBillingStatementDailyDetailPresenter.initialize(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Any failure reading the package info, for example NameNotFoundException, falls
            // through to the placeholder "v -".
            tvVersionApp.setText("v " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception ex) {
            ex.printStackTrace();
            tvVersionApp.setText("v -");
        }
        mBillingStatementDailyDetailPresenter.initialize(this);
        // Runs on every onStart, so coming back to this screen from another one requests the
        // detail again.
        mBillingStatementDailyDetailPresenter.getBillingStatementDailyDetail(mIdBillingStatementDaily);
    }

    @Override
    protected void onDestroy() {
        mBillingStatementDailyDetailPresenter.deattach();
        // unbind sets every bound view field to null, so nothing may touch the text views after
        // this point.
        unbinder.unbind();
        if (pgd != null && pgd.isShowing()) {
            pgd.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onGetBillingStatementDailyDetail(BillingStatementEntity billingStatementEntity) {
        tvBillingStatementDailyDetailDate.setText(billingStatementEntity.getDayDate());
        // The count is shown as a plain integer, for example 7 becomes "7 servicios".
        tvBillingStatementDailyDetailServices.setText(String.valueOf(billingStatementEntity.getNumberOfServices()) + " servicios");
        // Locale.US forces a '.' decimal separator whatever the device language, and %.2f rounds
        // half-up to two places, for example 12.5 becomes "S/. 12.50" and 3.456 becomes "S/.
        // 3.46". The lines below format every amount the same way.
        tvBillingStatementDailyDetailTotalBaseServices.setText("S/. " + String.format(Locale.US,"%.2f", billingStatementEntity.getTotalBaseServices()));
        tvBillingStatementDailyDetailStandByTime.setText("S/. " + String.format(Locale.US,"%.2f", billingStatementEntity.getStandbyTime()));
        tvBillingStatementDailyDetailComission.setText("S/. " + String.format(Locale.US,"%.2f", billingStatementEntity.getComission()));
        tvBillingStatementDailyDetailTotalServices.setText("S/. " + String.format(Locale.US,"%.2f", billingStatementEntity.getTotalServices()));
        tvBillingStatementDailyDetailPromotion.setText("S/. " + String.format(Locale.US,"%.2f", billingStatementEntity.getPromotion()));
        tvBillingStatementDailyDetailParking.setText("S/. " + String.format(Locale.US,"%.2f", billingStatementEntity.getParking()));
        tvBillingStatementDailyDetailToll.setText("S/. " + String.format(Locale.US,"%.2f", billingStatementEntity.getToll()));
        tvBillingStatementDailyDetailServiceAmount.setText("S/. " + String.format(Locale.US,"%.2f", billingStatementEntity.getServiceAmount()));
        tvBillingStatementDailyDetailCashReceived.setText("S/. " + String.format(Locale.US,"%.2f", billingStatementEntity.getCashReceived()));
        tvBillingStatementDailyDetailBalanceReceivable.setText("S/. " + String.format(Locale.US,"%.2f", billingStatementEntity.getBalanceReceivable()));
    }

    @Override
    public void showProgress(boolean show) {
        // Shows or hides the shared dialog created in onCreate.
        if (show){
            pgd.show();
        } else {
            pgd.dismiss();
        }
    }

    @Override
    public void onError(String error) {
        // Appends a retry question to the error text. Accept repeats the fetch with the same id,
        // and cancel closes the screen.
        AlertUtils.showMessageAcceptNegative(this, R.string.app_name, error + "\n¿Desea intentarlo nuevamente?", R.string.accept, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                mBillingStatementDailyDetailPresenter.getBillingStatementDailyDetail(mIdBillingStatementDaily);
            }
        }, R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow, enabled in setupToolbar, closes this screen. The item is
            // still passed to super afterwards.
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupToolbar(){
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the up arrow and the "Ganancias" title are set
        // only when an action bar exists.
        if (actionBar != null){
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("Ganancias");
        }
    }
}
