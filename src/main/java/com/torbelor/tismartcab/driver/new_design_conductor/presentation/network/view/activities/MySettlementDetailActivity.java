/*
 * Shows the breakdown of one settlement. The caller builds the launch intent with newInstance,
 * which carries a SettlementEntity as a parcelable extra. onCreate binds the views, gives each of
 * the two lists its own adapter, creates the presenter and asks it for that settlement by id. The
 * presenter answers through the IMySettlementDetailView callbacks: showProgress and hideProgress
 * around the load, showSettlementDetail with the filled view model, or showErrorMessage, which
 * offers a retry. The period text is built from the entity's start and end dates rather than from
 * the view model, so settlementEntity must be set before showSettlementDetail runs.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.SettlementEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.model.SettlementDetailVM;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.presenter.MySettlementDetailPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.presenter.implementations.MySettlementDetailPresenterImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.adapter.RVMySettlementDetailAdapter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.interfaces.IMySettlementDetailView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.DateConverter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.FormatUtils;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.views.dialogs.dialog.GenericConfirmationDialog;
import com.torbelor.tsmviews.views.CustomTextView;

public class MySettlementDetailActivity extends AppCompatActivity implements IMySettlementDetailView {

    /**
     * Extra key used by both newInstance and onCreate, so the settlement is written and read under
     * the same name.
     */
    private static final String ARG_SETTLEMENT = "ARG_SETTLEMENT";

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.rvDirectsEarnings)
    protected RecyclerView rvDirectsEarnings;

    @BindView(R.id.rvIndirectsEarnings)
    protected RecyclerView rvIndirectsEarnings;

    @BindView(R.id.tvSettlementDetailPeriod)
    protected CustomTextView tvSettlementDetailPeriod;

    @BindView(R.id.tvSettlementDetailTotalRides)
    protected CustomTextView tvSettlementDetailTotalRides;

    @BindView(R.id.tvSettlementDetailDirectProfit)
    protected CustomTextView tvSettlementDetailDirectProfit;

    @BindView(R.id.tvSettlementDetailIndirectProfit)
    protected CustomTextView tvSettlementDetailIndirectProfit;

    @BindView(R.id.tvSettlementDetailTotalProfit)
    protected CustomTextView tvSettlementDetailTotalProfit;

    /**
     * There is one adapter per list: direct partner profits fill rvDirectsEarnings and indirect
     * ones fill rvIndirectsEarnings.
     */
    private RVMySettlementDetailAdapter mySettlementDetailAdapterDirect;
    private RVMySettlementDetailAdapter mySettlementDetailAdapterIndirect;

    /**
     * Holds the last dialog opened by showProgress so that hideProgress and onDestroy can dismiss
     * it.
     */
    private ProgressDialog dialog;
    private MySettlementDetailPresenter presenter;

    /**
     * Date pattern read from resources in onCreate and applied to both ends of the period text.
     */
    private String dateFormat;

    /**
     * Builds the intent that opens this screen, with the entity stored as a parcelable extra under
     * ARG_SETTLEMENT.
     */
    public static Intent newInstance(Context context, SettlementEntity settlementEntity) {
        Intent intent = new Intent(context, MySettlementDetailActivity.class);
        intent.putExtra(ARG_SETTLEMENT, settlementEntity);
        return intent;
    }

    /**
     * Entity taken from the intent. Its id drives both the first load and the retry, and its dates
     * fill the period line.
     */
    private SettlementEntity settlementEntity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_settlement_detail);
        // Binding must come before setupToolbar and the list setup, because both use the @BindView
        // fields.
        ButterKnife.bind(this);
        setupToolbar();
        dateFormat = getString(R.string.my_settlements_date_format);
        rvDirectsEarnings.setLayoutManager(new LinearLayoutManager(this));
        rvIndirectsEarnings.setLayoutManager(new LinearLayoutManager(this));
        mySettlementDetailAdapterDirect = new RVMySettlementDetailAdapter();
        mySettlementDetailAdapterIndirect = new RVMySettlementDetailAdapter();
        rvDirectsEarnings.setAdapter(mySettlementDetailAdapterDirect);
        rvIndirectsEarnings.setAdapter(mySettlementDetailAdapterIndirect);
        // The presenter is created only after both adapters are attached, so any result delivered
        // to showSettlementDetail has lists to fill.
        presenter = new MySettlementDetailPresenterImpl(this);
        presenter.initialize(this);
        if(getIntent() != null && getIntent().hasExtra(ARG_SETTLEMENT)){
            settlementEntity = getIntent().getParcelableExtra(ARG_SETTLEMENT);
            // An id of zero or below skips the request, and the screen stays without data.
            if(settlementEntity.getId() > 0){
                presenter.getSettlement(settlementEntity.getId());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter, then dismisses any progress dialog still open from an unfinished
        // load before the window goes away.
        presenter.deattach();
        hideProgress();
        super.onDestroy();
    }

    private void setupToolbar(){
        setSupportActionBar(toolbar);
        ActionBar actionbar = getSupportActionBar();
        if(actionbar != null){
            actionbar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            // The toolbar's up arrow, enabled in setupToolbar, behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgress() {
        // The dialog is indeterminate and not cancelable, so the user cannot close it; it stays
        // until hideProgress runs.
        dialog = ProgressDialog.show(this, "",
                getString(R.string.get_network_info_loader), true, false);
    }

    @Override
    public void hideProgress() {
        if(dialog != null){
            dialog.dismiss();
        }
    }

    @Override
    public void showSettlementDetail(SettlementDetailVM settlementDetailVM) {
        // Both lists are refilled through cleanAndAddAll on every call, including after a retry.
        mySettlementDetailAdapterDirect.cleanAndAddAll(settlementDetailVM.getLstProfitPartnersDirect());
        mySettlementDetailAdapterIndirect.cleanAndAddAll(settlementDetailVM.getLstProfitPartnersIndirect());
        tvSettlementDetailTotalRides.setText(getString(R.string.tv_settlement_detail_total_rides, settlementDetailVM.getRides()));
        // All three amounts go through FormatUtils.formatAmount and then the same amount string
        // resource, so the direct, indirect and total lines share one format.
        tvSettlementDetailDirectProfit.setText(getString(R.string.tv_settlement_detail_amount_format, FormatUtils.formatAmount(settlementDetailVM.getAmountDirect())));
        tvSettlementDetailIndirectProfit.setText(getString(R.string.tv_settlement_detail_amount_format, FormatUtils.formatAmount(settlementDetailVM.getAmountIndirect())));
        tvSettlementDetailTotalProfit.setText(getString(R.string.tv_settlement_detail_amount_format, FormatUtils.formatAmount(settlementDetailVM.getAmountTotal())));
        // The period comes from the entity passed in the intent, with both dates formatted using
        // dateFormat.
        tvSettlementDetailPeriod.setText(getString(R.string.settlement_detail_date_range_format,
                DateConverter.getDateWithFormat(settlementEntity.getStartDate(), dateFormat),
                DateConverter.getDateWithFormat(settlementEntity.getEndDate(), dateFormat)));
    }

    @Override
    public void showErrorMessage(String message) {
        // The error dialog offers a choice: the positive button repeats the load for the same id,
        // and the negative one closes this screen.
        GenericConfirmationDialog.newInstance(this, GenericConfirmationDialog.ImageStateEnum.BAD, message, "Reintentar",
                "Cancelar", new GenericConfirmationDialog.GenericConfirmationDialogListener() {
                    @Override
                    public void onPositiveButtonClick() {
                        // Same id guard as in onCreate, so a retry never requests an id of zero or
                        // below.
                        if (presenter != null && settlementEntity.getId() > 0) {
                            presenter.getSettlement(settlementEntity.getId());
                        }
                    }

                    @Override
                    public void onNegativeButtonClick() {
                        finish();
                    }
                }).show(getFragmentManager(), GenericConfirmationDialog.TAG);
    }
}
