/*
 * Shows an account statement that covers a date range, picked by an integer id from the launching
 * Intent. newInstance stores the id, and onCreate reads it, binds views, sets the toolbar title,
 * builds the presenter and a non-cancelable progress dialog, and attaches itself as the view.
 * onStart re-attaches and requests the statement each time the screen becomes visible. The view
 * callbacks show progress, render the range, service count and ten amounts, or offer a retry.
 * onDestroy detaches the presenter, dismisses the dialog and then clears the bound views.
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
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.presenter.BillingStatementDetailPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.presenter.implementations.BillingStatementDetailPresenterImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.view.interfaces.IBillingStatementDetailView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AlertUtils;
import com.torbelor.tsmviews.views.CustomTextView;

import java.util.Locale;

public class BillingStatementDetailActivity extends AppCompatActivity implements IBillingStatementDetailView {

    /**
     * Extra key shared by newInstance, which writes the id, and onCreate, which reads it.
     */
    private static final String ARG_ID_BILLING_STATEMENT = "arg_id_billing_statement";
    /**
     * Set in onCreate and reused by onStart and by the retry button in onError.
     */
    private int mIdBillingStatement;
    private BillingStatementDetailPresenter mBillingStatementDetailPresenter;

    private Unbinder unbinder;
    @BindView(R.id.toolbar) protected Toolbar toolbar;
    @BindView(R.id.tvVersionApp) protected CustomTextView tvVersionApp;
    @BindView(R.id.tvBillingStatementDetailDate) protected CustomTextView tvBillingStatementDetailDate;
    @BindView(R.id.tvBillingStatementDetailServices) protected CustomTextView tvBillingStatementDetailServices;
    @BindView(R.id.tvBillingStatementDetailTotalBaseServices) protected CustomTextView tvBillingStatementDetailTotalBaseServices;
    @BindView(R.id.tvBillingStatementDetailStandByTime) protected CustomTextView tvBillingStatementDetailStandByTime;
    @BindView(R.id.tvBillingStatementDetailComission) protected CustomTextView tvBillingStatementDetailComission;
    @BindView(R.id.tvBillingStatementDetailTotalServices) protected CustomTextView tvBillingStatementDetailTotalServices;
    @BindView(R.id.tvBillingStatementDetailPromotion) protected CustomTextView tvBillingStatementDetailPromotion;
    @BindView(R.id.tvBillingStatementDetailParking) protected CustomTextView tvBillingStatementDetailParking;
    @BindView(R.id.tvBillingStatementDetailToll) protected CustomTextView tvBillingStatementDetailToll;
    @BindView(R.id.tvBillingStatementDetailServiceAmount) protected CustomTextView tvBillingStatementDetailServiceAmount;
    @BindView(R.id.tvBillingStatementDetailCashReceived) protected CustomTextView tvBillingStatementDetailCashReceived;
    @BindView(R.id.tvBillingStatementDetailBalanceReceivable) protected CustomTextView tvBillingStatementDetailBalanceReceivable;
    /**
     * Toggled by showProgress; it is non-cancelable, so the user cannot close it while a request
     * runs.
     */
    private ProgressDialog pgd;

    /**
     * Only builds the Intent; the caller must pass it to startActivity.
     */
    public static Intent newInstance(Context context, int idBillingStatement){
        Intent intent =  new Intent(context, BillingStatementDetailActivity.class);
        intent.putExtra(ARG_ID_BILLING_STATEMENT, idBillingStatement);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billingstatement_detail);
        // Defaults to 0 when the extra is absent, and the fetch then goes out with id 0.
        mIdBillingStatement = getIntent().getIntExtra(ARG_ID_BILLING_STATEMENT, 0);
        // Has to follow setContentView so the lookups find the layout's views, and has to precede
        // setupToolbar, which uses the bound toolbar.
        unbinder = ButterKnife.bind(this);
        setupToolbar();

        mBillingStatementDetailPresenter = new BillingStatementDetailPresenterImpl();
        pgd = new ProgressDialog(this);
        pgd.setCancelable(false);
        pgd.setCanceledOnTouchOutside(false);
        pgd.setTitle(R.string.app_name);
        pgd.setMessage("Obteniendo información");
        // The presenter gets this activity as its view here and again in onStart before each
        // fetch.
        mBillingStatementDetailPresenter.initialize(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // If the package info lookup throws, the label shows "v -" instead.
            tvVersionApp.setText("v " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception ex) {
            ex.printStackTrace();
            tvVersionApp.setText("v -");
        }
        mBillingStatementDetailPresenter.initialize(this);
        // Fires on every onStart, so returning to the screen reloads the statement.
        mBillingStatementDetailPresenter.getBillingStatemenDetail(mIdBillingStatement);
    }

    @Override
    protected void onDestroy() {
        mBillingStatementDetailPresenter.deattach();
        // The dialog is dismissed before unbind; unbind then nulls all bound view fields.
        if (pgd != null && pgd.isShowing()) {
            pgd.dismiss();
        }
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onGetBillingStatementDetail(BillingStatementEntity billingStatementEntity) {
        // Joins the two dates with " - ", for example a start of 01/03 and an end of 07/03 give
        // "01/03 - 07/03".
        tvBillingStatementDetailDate.setText(billingStatementEntity.getStartDate() + " - " + billingStatementEntity.getEndDate());
        tvBillingStatementDetailServices.setText(String.valueOf(billingStatementEntity.getNumberOfServices()) + " servicios");
        // %.2f with Locale.US always uses '.' and two decimals, for example 8 becomes "S/. 8.00".
        // The amounts below follow the same format.
        tvBillingStatementDetailTotalBaseServices.setText("S/. " + String.format(Locale.US,"%.2f", billingStatementEntity.getTotalBaseServices()));
        tvBillingStatementDetailStandByTime.setText("S/. " + String.format(Locale.US,"%.2f", billingStatementEntity.getStandbyTime()));
        tvBillingStatementDetailComission.setText("S/. " + String.format(Locale.US,"%.2f", billingStatementEntity.getComission()));
        tvBillingStatementDetailTotalServices.setText("S/. " + String.format(Locale.US,"%.2f", billingStatementEntity.getTotalServices()));
        tvBillingStatementDetailPromotion.setText("S/. " + String.format(Locale.US,"%.2f", billingStatementEntity.getPromotion()));
        tvBillingStatementDetailParking.setText("S/. " + String.format(Locale.US,"%.2f", billingStatementEntity.getParking()));
        tvBillingStatementDetailToll.setText("S/. " + String.format(Locale.US,"%.2f", billingStatementEntity.getToll()));
        tvBillingStatementDetailServiceAmount.setText("S/. " + String.format(Locale.US,"%.2f", billingStatementEntity.getServiceAmount()));
        tvBillingStatementDetailCashReceived.setText("S/. " + String.format(Locale.US,"%.2f", billingStatementEntity.getCashReceived()));
        tvBillingStatementDetailBalanceReceivable.setText("S/. " + String.format(Locale.US,"%.2f", billingStatementEntity.getBalanceReceivable()));
    }

    @Override
    public void showProgress(boolean show) {
        if (show){
            pgd.show();
        } else {
            pgd.dismiss();
        }
    }

    @Override
    public void onError(String error) {
        // The message ends with a retry question. Accept repeats the request for the same id, and
        // cancel finishes the activity.
        AlertUtils.showMessageAcceptNegative(this, R.string.app_name, error + "\n¿Desea intentarlo nuevamente?", R.string.accept, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                mBillingStatementDetailPresenter.getBillingStatemenDetail(mIdBillingStatement);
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
            // The up arrow enabled in setupToolbar ends up here and closes the screen before the
            // item goes to super.
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Installs the bound toolbar as the action bar. The null check skips the up arrow and the
     * "Estado de cuenta" title if no action bar is returned.
     */
    private void setupToolbar(){
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null){
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("Estado de cuenta");
        }
    }
}
