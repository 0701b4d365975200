/*
 * Lists past services grouped by HistoryEntity.Day in a RecyclerView and opens a per-day screen
 * when a day is tapped. onCreate binds the views and builds a non-cancelable progress dialog, the
 * presenter and the adapter, with this activity as the adapter's click listener. Each onStart
 * attaches the view to the presenter and requests the list. Results arrive through
 * onGetHistoryServices, while showProgress and onError report the request's state. In onDestroy
 * the presenter is detached before the views are unbound.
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.HistoryEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.presenter.HistoryServicesPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.presenter.implementations.HistoryServicesPresenterImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.adapter.recyclerview.RVHistoryServicesAdapter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.adapter.recyclerview.listeners.RVHistoryServicesAdapterListener;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.interfaces.IHistoryServicesView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AlertUtils;
import com.torbelor.tsmviews.views.CustomTextView;

import java.util.List;

public class HistoryServicesActivity extends AppCompatActivity implements IHistoryServicesView, RVHistoryServicesAdapterListener {

    private HistoryServicesPresenter mHistoryServicesPresenter;

    /**
     * Takes no extras, because the presenter requests all data in onStart.
     */
    public static Intent newInstance(Context context) {
        return new Intent(context, HistoryServicesActivity.class);
    }

    private RVHistoryServicesAdapter mRVHistoryServicesAdapter;

    @BindView(R.id.toolbar) protected Toolbar toolbar;
    @BindView(R.id.tvVersionApp) protected CustomTextView tvVersionApp;
    @BindView(R.id.rvHistoryServices) protected RecyclerView rvHistoryServices;

    private Unbinder unbinder;

    private ProgressDialog pgd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_services);

        unbinder = ButterKnife.bind(this);
        setupToolbar();

        pgd = new ProgressDialog(this);
        pgd.setCancelable(false);
        pgd.setCanceledOnTouchOutside(false);
        pgd.setTitle(R.string.app_name);
        pgd.setMessage("Obteniendo información");

        mHistoryServicesPresenter = new HistoryServicesPresenterImpl();

        // The activity is passed as the listener so taps reach onHistoryServicesClick, and the
        // linear layout manager shows the days as a vertical list.
        mRVHistoryServicesAdapter = new RVHistoryServicesAdapter(this);
        rvHistoryServices.setLayoutManager(new LinearLayoutManager(this));
        rvHistoryServices.setAdapter(mRVHistoryServicesAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            tvVersionApp.setText(String.format("v %s",
                    getPackageManager().getPackageInfo(getPackageName(), 0).versionName));
        } catch (Exception ex) {
            ex.printStackTrace();
            tvVersionApp.setText("v -");
        }

        // This repeats on each onStart, so returning from a day screen requests the list again.
        // initialize must come first so the response has a view to reach.
        mHistoryServicesPresenter.initialize(this);
        mHistoryServicesPresenter.getHistoryServices();
    }

    @Override
    protected void onDestroy() {
        // Detach comes before unbind so presenter callbacks cannot arrive after the view fields
        // are nulled.
        mHistoryServicesPresenter.deattach();
        pgd.dismiss();
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onGetHistoryServices(List<HistoryEntity.Day> lstDay) {
        // Called with the presenter's result on each fetch, and the whole list goes to the adapter
        // in one call.
        mRVHistoryServicesAdapter.clearAllAndAddAll(lstDay);
    }

    @Override
    public void showProgress(boolean show) {
        if(show) {
            pgd.show();
        }else {
            pgd.dismiss();
        }
    }

    @Override
    public void onError(String error) {
        // A failed fetch leaves nothing to show, so accepting the alert finishes the activity.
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
            // The up arrow enabled in setupToolbar closes this screen; the event is still passed
            // to the superclass.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("Historial de servicios");
        }
    }

    @Override
    public void onHistoryServicesClick(HistoryEntity.Day historyEntityDay) {
        // Only the day's range begin and end go to the next screen, not the day object itself.
        startActivity(HistoryDayActivity.newInstance(this, historyEntityDay.getRangeBegin(),
                historyEntityDay.getRangeEnd()));
    }
}
