/*
 * Shows the billing statement for a period. The activity creates a presenter, hands itself to it
 * as the view, and asks it for the period in onStart. The presenter answers through
 * onGetBillingStatementPeriod, showProgress and onError, and onGetBillingStatementPeriod writes
 * the entity's date range, service count and amounts into the bound text views. Views are bound in
 * onCreate and released in onDestroy, after the presenter has been detached.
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
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.presenter.BillingStatementPeriodPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.presenter.implementations.BillingStatementPeriodPresenterImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.view.interfaces.IBillingStatementPeriodView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AlertUtils;
import com.torbelor.tsmviews.views.CustomTextView;

import java.util.Locale;

@SuppressWarnings("unused ")
public class BillingStatementPeriodActivity extends AppCompatActivity implements IBillingStatementPeriodView {

    /**
     * Blocking progress dialog that cannot be cancelled by back or an outside touch, so only
     * showProgress(false) or onDestroy closes it.
     */
    private ProgressDialog pgd;
    private BillingStatementPeriodPresenter mBillingStatementPeriodPresenter;
    private Unbinder unbinder;

    /**
     * Only builds the explicit Intent; the caller must start it.
     */
    public static Intent newInstance(Context context) {
        return new Intent(context, BillingStatementPeriodActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_billingstatement_period);

        // Must follow setContentView, because the binding looks up views in the window; toolbar
        // and the text views stay null until this returns.
        unbinder = ButterKnife.bind(this);

        setupToolbar();

        // Created after binding, so by the time the presenter receives this view the bound fields
        // already exist.
        mBillingStatementPeriodPresenter = new BillingStatementPeriodPresenterImpl();

        // Built before initialize, so showProgress always has a dialog to show or dismiss.
        pgd = new ProgressDialog(this);
        pgd.setCancelable(false);
        pgd.setCanceledOnTouchOutside(false);
        pgd.setTitle(R.string.app_name);
        pgd.setMessage("Obteniendo información");

        mBillingStatementPeriodPresenter.initialize(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // getPackageInfo can throw NameNotFoundException. Any exception here sets the label to "v
        // -" instead of "v " plus the versionName.
        try {
            tvVersionApp.setText("v " + this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName);
        } catch (Exception ex) {
            ex.printStackTrace();
            tvVersionApp.setText("v -");
        }

        // Runs on every start, including a return from another screen, so the period is fetched
        // again each time the activity becomes visible. initialize is called here as well as in
        // onCreate.
        mBillingStatementPeriodPresenter.initialize(this);
        mBillingStatementPeriodPresenter.getBillingStatementPeriod();
    }

    @Override
    protected void onDestroy() {
        // Detached before unbind nulls the bound views, since onGetBillingStatementPeriod writes
        // to those views.
        mBillingStatementPeriodPresenter.deattach();

        unbinder.unbind();

        // Dismissing a dialog that is still showing before super.onDestroy keeps its window from
        // outliving the activity.
        if (pgd.isShowing())
            pgd.dismiss();

        super.onDestroy();
    }

    @Override
    public void onGetBillingStatementPeriod(BillingStatementEntity billingStatementEntity) {

        // Amounts are formatted with Locale.US and two decimals so the separator is always a
        // period. For example, a total of 12.5 shows as "S/. 12.50", and a count of 3 shows as "3
        // servicios".
        tvBillingStatementPeriodDate.setText(billingStatementEntity.getBeginDate() + " - " + billingStatementEntity.getEndDate());
        tvBillingStatementPeriodServices.setText(String.valueOf(billingStatementEntity.getNumberOfServices()) + " servicios");
        tvBillingStatementPeriodTotalBaseServices.setText("S/. " + String.format(Locale.US, "%.2f", billingStatementEntity.getTotalBaseServices()));
        tvBillingStatementPeriodStandByTime.setText("S/. " + String.format(Locale.US, "%.2f", billingStatementEntity.getStandbyTime()));
        tvBillingStatementPeriodComission.setText("S/. " + String.format(Locale.US, "%.2f", billingStatementEntity.getComission()));
        tvBillingStatementPeriodTotalServices.setText("S/. " + String.format(Locale.US, "%.2f", billingStatementEntity.getTotalServices()));
        tvBillingStatementPeriodPromotion.setText("S/. " + String.format(Locale.US, "%.2f", billingStatementEntity.getPromotion()));
        tvBillingStatementPeriodParking.setText("S/. " + String.format(Locale.US, "%.2f", billingStatementEntity.getParking()));
        tvBillingStatementPeriodToll.setText("S/. " + String.format(Locale.US, "%.2f", billingStatementEntity.getToll()));
        tvBillingStatementPeriodServiceAmount.setText("S/. " + String.format(Locale.US, "%.2f", billingStatementEntity.getServiceAmount()));
        tvBillingStatementPeriodCashReceived.setText("S/. " + String.format(Locale.US, "%.2f", billingStatementEntity.getCashReceived()));
        tvBillingStatementPeriodBalanceReceivable.setText("S/. " + String.format(Locale.US, "%.2f", billingStatementEntity.getBalanceReceivable()));
    }

    @Override
    public void showProgress(boolean show) {

        if (show)
            pgd.show();
        else
            pgd.dismiss();
    }

    @Override
    public void onError(String error) {

        // Two-button dialog with a retry question appended to the error text. Accept dismisses it
        // and repeats the period request, which can lead back here on another failure. Cancel
        // dismisses it and closes the activity.
        AlertUtils.showMessageAcceptNegative(this
                , R.string.app_name
                , error + "\n¿Desea intentarlo nuevamente?"
                , R.string.accept
                , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        mBillingStatementPeriodPresenter.getBillingStatementPeriod();
                    }
                }
                , R.string.cancel
                , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        finish();
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // home is the Up arrow enabled in setupToolbar. finish closes the screen instead of
        // navigating to a parent, and the item is still passed to super, whose result is returned.
        switch (item.getItemId()) {

            case android.R.id.home:

                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupToolbar() {

        // Relies on toolbar already being bound. getSupportActionBar is null-checked before the Up
        // arrow and title are set.
        setSupportActionBar(toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {

            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle("Ganancias");
        }
    }

    /**
     * Bound fields are protected so the binding class in the same package can assign them
     * directly. All of them are null before bind and after unbind.
     */
    @BindView(R.id.tvVersionApp)
    protected CustomTextView tvVersionApp;

    @BindView(R.id.tvBillingStatementPeriodDate)
    protected CustomTextView tvBillingStatementPeriodDate;
    @BindView(R.id.tvBillingStatementPeriodServices)
    protected CustomTextView tvBillingStatementPeriodServices;
    @BindView(R.id.tvBillingStatementPeriodTotalBaseServices)
    protected CustomTextView tvBillingStatementPeriodTotalBaseServices;
    @BindView(R.id.tvBillingStatementPeriodStandByTime)
    protected CustomTextView tvBillingStatementPeriodStandByTime;
    @BindView(R.id.tvBillingStatementPeriodComission)
    protected CustomTextView tvBillingStatementPeriodComission;
    @BindView(R.id.tvBillingStatementPeriodTotalServices)
    protected CustomTextView tvBillingStatementPeriodTotalServices;
    @BindView(R.id.tvBillingStatementPeriodPromotion)
    protected CustomTextView tvBillingStatementPeriodPromotion;
    @BindView(R.id.tvBillingStatementPeriodParking)
    protected CustomTextView tvBillingStatementPeriodParking;
    @BindView(R.id.tvBillingStatementPeriodToll)
    protected CustomTextView tvBillingStatementPeriodToll;
    @BindView(R.id.tvBillingStatementPeriodServiceAmount)
    protected CustomTextView tvBillingStatementPeriodServiceAmount;
    @BindView(R.id.tvBillingStatementPeriodCashReceived)
    protected CustomTextView tvBillingStatementPeriodCashReceived;
    @BindView(R.id.tvBillingStatementPeriodBalanceReceivable)
    protected CustomTextView tvBillingStatementPeriodBalanceReceivable;

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
}
