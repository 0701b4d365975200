/*
 * Shows the services of one day for the driver. The day string from the launching Intent goes to a
 * HistoryPresenterImpl, which reports back through the IHistoryView callbacks overridden here;
 * these fill a header and an RVHistoryAdapter list. Views are bound in onCreate and unbound in
 * onDestroy. The presenter is initialized with this activity and asked for data in onStart, so the
 * query repeats each time the screen becomes visible again, for example after returning from a
 * detail screen. Tapping a row opens HistoryDetailActivity for that service's id.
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
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.HistoryDetailEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.HistoryEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.presenter.HistoryPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.presenter.implementations.HistoryPresenterImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.adapter.recyclerview.RVHistoryAdapter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.adapter.recyclerview.listeners.RVHistoryAdapterListener;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.interfaces.IHistoryView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AlertUtils;
import com.torbelor.tsmviews.views.CustomTextView;

public class HistoryActivity extends AppCompatActivity implements IHistoryView, RVHistoryAdapterListener {

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.rvHistory)
    protected RecyclerView rvHistory;

    @BindView(R.id.tvVersionApp)
    protected CustomTextView tvVersionApp;

    @BindView(R.id.tvHistoryDate)
    protected CustomTextView tvHistoryDate;

    @BindView(R.id.tvHistoryServices)
    protected CustomTextView tvHistoryServices;

    /**
     * Loading dialog built in onCreate that the back key and outside touches can't cancel, so only
     * showProgress(false) or onDestroy closes it.
     */
    private ProgressDialog pgd;

    private Unbinder unbinder;

    private HistoryPresenter mHistoryPresenter;

    private RVHistoryAdapter mRVHistoryAdapter;

    /**
     * Extra key shared by newInstance and onCreate; both must use the same key for the date to
     * arrive.
     */
    private static final String ARG_DAY_DATE = "arg_day_date";
    /**
     * Day to query, read from the Intent; it is null if the activity was started without the
     * extra, and it is passed to the presenter as is.
     */
    private String mDayDate;

    /**
     * Builds the launch Intent; HistoryDailyActivity and HistoryDayActivity call it with a day's
     * range begin.
     */
    public static Intent newInstance(Context context, String dayDate) {
        Intent i = new Intent(context, HistoryActivity.class);
        i.putExtra(ARG_DAY_DATE, dayDate);
        return i;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        mDayDate = getIntent().getStringExtra(ARG_DAY_DATE);

        // Binding must come before setupToolbar and the RecyclerView setup, because it fills the
        // toolbar and rvHistory fields they use.
        unbinder = ButterKnife.bind(this);
        setupToolbar();

        pgd = new ProgressDialog(this);
        pgd.setCancelable(false);
        pgd.setCanceledOnTouchOutside(false);
        pgd.setTitle(R.string.app_name);
        pgd.setMessage("Obteniendo información");

        mHistoryPresenter = new HistoryPresenterImpl();
        mRVHistoryAdapter = new RVHistoryAdapter(this);
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        rvHistory.setAdapter(mRVHistoryAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Looks up the app's own package info; if that throws, the label falls back to "v -"
        // instead of failing the screen.
        try {
            tvVersionApp.setText("v " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception ex) {
            ex.printStackTrace();
            tvVersionApp.setText("v -");
        }

        // onStart runs on each return to the foreground, so the presenter is re-initialized with
        // this view and the history is fetched again every time.
        mHistoryPresenter.initialize(this);
        mHistoryPresenter.getHistory(mDayDate);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached first so no callback reaches views that unbind is about to
        // null. The dialog is dismissed only if it is showing, because a dialog still showing when
        // its activity is destroyed leaks its window.
        mHistoryPresenter.deattach();
        if (pgd.isShowing()) {
            pgd.dismiss();
        }
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onGetHistory(HistoryEntity historyEntity) {
        // The header shows the formatted range begin and the count, so a total of 7 becomes "7
        // servicios"; the list is handed the entity's detail items.
        tvHistoryDate.setText(historyEntity.getRangeBeginFormat());
        tvHistoryServices.setText(historyEntity.getTotalServices() + " servicios");
        mRVHistoryAdapter.clearAllAndAddAll(historyEntity.getLstHistoryDetailEntity());
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            pgd.show();
        } else {
            pgd.dismiss();
        }
    }

    @Override
    public void onError(String error) {
        // Shows the error in a one-button dialog; pressing accept closes it and finishes the
        // activity, so a failed load ends this screen instead of leaving an empty list.
        AlertUtils.showMessageNeutral(this, R.string.app_name, error, R.string.accept, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow, enabled in setupToolbar, closes the screen; the event still
            // falls through to the superclass.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle("Historial de servicios");
        }
    }

    @Override
    public void onHistoryClick(HistoryDetailEntity historyDetailEntity) {
        // Opens the detail screen keyed only by the tapped row's service id.
        startActivity(HistoryDetailActivity.newInstance(this, historyDetailEntity.getIdService()));
    }
}
