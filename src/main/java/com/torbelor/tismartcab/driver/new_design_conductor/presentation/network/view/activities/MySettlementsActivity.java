/*
 * Lists settlements and opens the detail screen for the one tapped. onCreate binds the views,
 * attaches an adapter whose click callback is this activity, then creates the presenter with the
 * application context and asks it for the list right away. The presenter answers through
 * IMySettlementsView: progress shown and hidden around the request, showMySettlementsList with the
 * results, or showErrorMessage with a retry option. A tap reaches onClickItem, which starts
 * MySettlementDetailActivity with that entity.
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
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.presenter.MySettlementsPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.presenter.implementations.MySettlementsPresenterImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.adapter.RVMySettlementsAdapter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.interfaces.IMySettlementsView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.views.dialogs.dialog.GenericConfirmationDialog;

import java.util.List;

/**
 * The activity is its own adapter callback, so row taps come straight back to onClickItem.
 */
public class MySettlementsActivity extends AppCompatActivity implements IMySettlementsView, RVMySettlementsAdapter.RVMySettlementsCallback {

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.rvMySettlements)
    protected RecyclerView rvMySettlements;

    /**
     * Last dialog opened by showProgress, dismissed by hideProgress and again in onDestroy.
     */
    private ProgressDialog dialog;

    private RVMySettlementsAdapter mMySettlementsAdapter;

    private MySettlementsPresenter presenter;

    /**
     * No extras are needed, because the list is fetched in onCreate.
     */
    public static Intent newInstance(Context context) {
        return new Intent(context, MySettlementsActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_settlements);
        ButterKnife.bind(this);
        setupToolbar();
        mMySettlementsAdapter = new RVMySettlementsAdapter();
        // The callback is set before the adapter is attached, so the first rows shown can already
        // report taps.
        mMySettlementsAdapter.setCallback(this);
        rvMySettlements.setLayoutManager(new LinearLayoutManager(this));
        rvMySettlements.setAdapter(mMySettlementsAdapter);
        // Receives the application context, whereas the detail screen passes the activity itself.
        presenter = new MySettlementsPresenterImpl(getApplicationContext());
        presenter.initialize(this);
        // The list loads on every onCreate, including recreation after a configuration change,
        // since nothing is restored from savedInstanceState.
        presenter.listMySettlements();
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
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClickItem(SettlementEntity entity) {
        // The whole entity is passed on; the detail screen loads the breakdown by its id and reads
        // its dates for the period.
        startActivity(MySettlementDetailActivity.newInstance(this, entity));
    }

    @Override
    public void showProgress() {
        // The dialog is indeterminate and not cancelable, so it blocks the list until hideProgress
        // dismisses it.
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
    protected void onDestroy() {
        // Dismissing here keeps a progress dialog that is still open from outliving the activity's
        // window.
        hideProgress();
        super.onDestroy();
    }

    @Override
    public void showMySettlementsList(List<SettlementEntity> lstSettlementEntity) {
        // Each delivery replaces the adapter's rows with the presenter's list.
        mMySettlementsAdapter.cleanAndAddAll(lstSettlementEntity);
    }

    @Override
    public void showErrorMessage(String message) {
        // Retry repeats the whole list request, and cancel closes this screen.
        GenericConfirmationDialog.newInstance(this, GenericConfirmationDialog.ImageStateEnum.BAD, message, "Reintentar",
                "Cancelar", new GenericConfirmationDialog.GenericConfirmationDialogListener() {
                    @Override
                    public void onPositiveButtonClick() {
                        if (presenter != null) {
                            presenter.listMySettlements();
                        }
                    }

                    @Override
                    public void onNegativeButtonClick() {
                        finish();
                    }
                }).show(getFragmentManager(), GenericConfirmationDialog.TAG);
    }
}
