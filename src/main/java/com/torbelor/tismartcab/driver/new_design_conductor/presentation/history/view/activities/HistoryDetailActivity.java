/*
 * Shows the fare breakdown of one past service whose id arrives as an Intent extra built by
 * newInstance. onCreate reads the id, binds the views, and builds a non-cancelable progress dialog
 * and the presenter. Each onStart attaches this view to the presenter and asks it for the detail,
 * which comes back through onGetHistoryDetail, showProgress or onError. In onDestroy the presenter
 * is detached before the views are unbound. onGetHistoryDetail formats every amount as soles with
 * two decimals, and it computes a subtotal locally when the entity carries none.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.activities;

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
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.presenter.HistoryDetailPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.presenter.implementations.HistoryDetailImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.interfaces.IHistoryDetailView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AlertUtils;
import com.torbelor.tsmviews.views.CustomTextView;

import java.util.Locale;

public class HistoryDetailActivity extends AppCompatActivity implements IHistoryDetailView {

    private HistoryDetailPresenter mHistoryDetailPresenter;

    private static final String ARG_ID_SERVICE = "arg_id_service";
    /**
     * Value of getIdServiceType that makes the penalty row visible, allows the insurance row, and
     * adds the penalty to a locally computed subtotal.
     */
    public static final int ENCOMIENDA_TYPE = 4;

    /**
     * Builds the launch Intent and stores the id under ARG_ID_SERVICE, which onCreate reads back.
     */
    public static Intent newInstance(Context context, int idService) {
        Intent intent = new Intent(context, HistoryDetailActivity.class);
        intent.putExtra(ARG_ID_SERVICE, idService);
        return intent;
    }

    private int mIdService;

    @BindView(R.id.toolbar) protected Toolbar toolbar;
    @BindView(R.id.tvVersionApp) protected CustomTextView tvVersionApp;
    @BindView(R.id.tvHistoryDetailDate) protected CustomTextView tvHistoryDetailDate;
    @BindView(R.id.tvHistoryDetailTime) protected CustomTextView tvHistoryDetailTime;
    @BindView(R.id.tvHistoryDetailAddressOrigin) protected CustomTextView tvHistoryDetailAddressOrigin;
    @BindView(R.id.tvHistoryDetailAddressDestiny) protected CustomTextView tvHistoryDetailAddressDestiny;
    @BindView(R.id.tvHistoryDetailServiceType) protected CustomTextView tvHistoryDetailServiceType;
    @BindView(R.id.tvHistoryDetailCarType) protected CustomTextView tvHistoryDetailCarType;
    @BindView(R.id.tvHistoryDetailPaymentType) protected CustomTextView tvHistoryDetailPaymentType;
    @BindView(R.id.tvHistoryDetailTotalBaseService) protected CustomTextView tvHistoryDetailTotalBaseService;
    @BindView(R.id.tvHistoryDetailPromotion) protected CustomTextView tvHistoryDetailPromotion;
    @BindView(R.id.tvHistoryDetailParking) protected CustomTextView tvHistoryDetailParking;
    @BindView(R.id.tvHistoryDetailToll) protected CustomTextView tvHistoryDetailToll;
    @BindView(R.id.tvHistoryDetailStandbyTime) protected CustomTextView tvHistoryDetailStandbyTime;
    @BindView(R.id.tvHistoryDetailServiceAmount) protected CustomTextView tvHistoryDetailServiceAmount;
    @BindView(R.id.tvHistoryDetailRounding) protected CustomTextView tvHistoryDetailRounding;
    @BindView(R.id.llPenalityContainer) protected LinearLayout llMontoPenalidad;
    @BindView(R.id.tvHistoryDetailPenality) protected CustomTextView tvHistoryDetailPenality;
    @BindView(R.id.llMyNetAmountContainer) protected LinearLayout llMyNetAmountContainer;
    @BindView(R.id.tvHistoryDetailMyNetAmount) protected CustomTextView tvHistoryDetailMyNetAmount;
    @BindView(R.id.llInsuranceContainer) protected LinearLayout llInsuranceContainer;
    @BindView(R.id.tvHistoryDetailInsurance) protected CustomTextView tvHistoryDetailInsurance;
    @BindView(R.id.tvHistoryDetailServiceSubAmount) protected CustomTextView tvHistoryDetailServiceSubAmount;

    private Unbinder unbinder;

    private ProgressDialog pgd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_detail);

        // A missing extra yields 0, and that value is still passed to the presenter as the service
        // id.
        mIdService = getIntent().getIntExtra(ARG_ID_SERVICE, 0);

        // Binding must come before setupToolbar, which reads the bound toolbar field; the returned
        // Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this);
        setupToolbar();

        // Neither the back key nor a tap outside closes the dialog, so only showProgress(false) or
        // onDestroy dismiss it.
        pgd = new ProgressDialog(this);
        pgd.setCancelable(false);
        pgd.setCanceledOnTouchOutside(false);
        pgd.setTitle(R.string.app_name);
        pgd.setMessage("Obteniendo información");

        mHistoryDetailPresenter = new HistoryDetailImpl();
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Fills the version label from package info and falls back to "v -" if the lookup
            // throws.
            tvVersionApp.setText(String.format("v %s",
                    getPackageManager().getPackageInfo(getPackageName(), 0).versionName));
        } catch (Exception ex) {
            ex.printStackTrace();
            tvVersionApp.setText("v -");
        }

        // This runs on every onStart, so returning to the screen re-attaches the view and fetches
        // the detail again. initialize has to come before the request so the result has a view to
        // reach.
        mHistoryDetailPresenter.initialize(this);
        mHistoryDetailPresenter.getHistoryDetail(mIdService);
    }

    @Override
    protected void onDestroy() {
        // Detached first so no presenter callback reaches the views that unbind is about to null.
        // The dialog is dismissed only if it is showing, so its window is not left attached to a
        // destroyed activity.
        mHistoryDetailPresenter.deattach();
        if (pgd != null && pgd.isShowing()) {
            pgd.dismiss();
        }
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onGetHistoryDetail(ServiceEntity serviceEntity) {

        double mSubTotal = 0;

        tvHistoryDetailDate.setText(serviceEntity.getLastModification());
        tvHistoryDetailTime.setText(serviceEntity.getLastModificationTime());
        tvHistoryDetailAddressOrigin.setText(serviceEntity.getInitialAddress());
        tvHistoryDetailAddressDestiny.setText(serviceEntity.getFinalAddress());
        tvHistoryDetailServiceType.setText(serviceEntity.getServiceType());
        tvHistoryDetailCarType.setText(serviceEntity.getVehicleType());
        tvHistoryDetailPaymentType.setText(serviceEntity.getPayType());

        // Locale.US keeps the decimal separator a dot whatever the device locale, so 12.5 becomes
        // "S/. 12.50".
        tvHistoryDetailTotalBaseService.setText(String.format(Locale.US, "S/. %.2f", serviceEntity.getReferentialPrice()));
        // The promotion is negated so it reads as a deduction: 3 prints as "S/. -3.00". The
        // rounding row below follows the same sign rule.
        tvHistoryDetailPromotion.setText(String.format(Locale.US, "S/. %.2f", -serviceEntity.getPromotion()));
        tvHistoryDetailParking.setText(String.format(Locale.US, "S/. %.2f", serviceEntity.getParking()));
        tvHistoryDetailToll.setText(String.format(Locale.US, "S/. %.2f", serviceEntity.getToll()));

        tvHistoryDetailStandbyTime.setText(String.format(Locale.US, "S/. %.2f", serviceEntity.getStandbyTime()));
        tvHistoryDetailServiceAmount.setText(String.format(Locale.US, "S/. %.2f", serviceEntity.getServicePrice()));

        // A subtotal of zero or less is treated as absent and rebuilt as referential price minus
        // promotion, plus standby time, minus rounding, plus the penalty for ENCOMIENDA_TYPE.
        // Parking, toll, insurance and MyNet are not part of it. For example, 20 - 3 + 1.5 - 0.5 =
        // 18.00, or 23.00 with a penalty of 5.
        if(serviceEntity.getSubTotal() <= 0) {
            mSubTotal = serviceEntity.getReferentialPrice() - serviceEntity.getPromotion() + serviceEntity.getStandbyTime() - serviceEntity.getRounding();
            if(serviceEntity.getIdServiceType() == ENCOMIENDA_TYPE) {
                mSubTotal = mSubTotal + serviceEntity.getAmountPenality();
            }
        } else {
            mSubTotal = serviceEntity.getSubTotal();
        }

        tvHistoryDetailRounding.setText(String.format(Locale.US, "S/. %.2f", -serviceEntity.getRounding()));

        // This method only ever makes the penalty and insurance rows visible and never hides them.
        if (serviceEntity.getIdServiceType() == ENCOMIENDA_TYPE) {
            llMontoPenalidad.setVisibility(View.VISIBLE);
            tvHistoryDetailPenality.setText(String.format(Locale.US, "S/. %.2f", serviceEntity.getAmountPenality()));

            // Insurance is shown only when positive, and only for ENCOMIENDA_TYPE services.
            if(serviceEntity.getInsurance() > 0) {
                llInsuranceContainer.setVisibility(View.VISIBLE);
                tvHistoryDetailInsurance.setText(String.format(Locale.US, "S/. %.2f", serviceEntity.getInsurance()));
            }
        }

        // A positive MyNet payment is shown as a deduction, so 4 prints as "S/. -4.00".
        if (serviceEntity.getPayWithMyNet() > 0) {
            llMyNetAmountContainer.setVisibility(View.VISIBLE);
            tvHistoryDetailMyNetAmount.setText(String.format(Locale.US, "S/. %.2f", -serviceEntity.getPayWithMyNet()));
        }

        // Shows either the entity's positive subtotal or the value rebuilt above.
        tvHistoryDetailServiceSubAmount.setText(String.format(Locale.US, "S/. %.2f", mSubTotal));
    }

    @Override
    public void showProgress(boolean show) {
        // The presenter calls this around its request, and the same dialog instance is reused for
        // every show.
        if(show) {
            pgd.show();
        }else {
            pgd.dismiss();
        }
    }

    @Override
    public void onError(String error) {
        // Any error ends the screen: the neutral button dismisses the alert and then finishes the
        // activity.
        AlertUtils.showMessageNeutral(this, R.string.app_name, error, R.string.accept,
                new DialogInterface.OnClickListener() {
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
            // The toolbar's up arrow, enabled in setupToolbar, closes this screen; the event still
            // goes on to the superclass.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks that the action bar is not null before enabling the up arrow that
     * onOptionsItemSelected handles.
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("Historial de servicios");
        }
    }
}
