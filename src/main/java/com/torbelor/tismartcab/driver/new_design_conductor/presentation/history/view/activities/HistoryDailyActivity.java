/*
 * Lists the driver's service history grouped by day. A HistoryDailyPresenterImpl is initialized
 * with this activity in onStart and asked for the data; it reports through the IHistoryDailyView
 * callbacks here, which set the total count and fill an RVHistoryDailyAdapter with the entity's
 * day list. The adapter reports taps back through RVHistoryDailyAdapterListener: a day row opens
 * HistoryActivity for that day's range begin, and the services action opens
 * HistoryServicesActivity. Views are bound in onCreate, the presenter is detached and the views
 * unbound in onDestroy, and the fetch repeats every time the screen returns to the foreground.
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
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.presenter.HistoryDailyPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.presenter.implementations.HistoryDailyPresenterImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.adapter.recyclerview.RVHistoryDailyAdapter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.adapter.recyclerview.listeners.RVHistoryDailyAdapterListener;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.interfaces.IHistoryDailyView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AlertUtils;
import com.torbelor.tsmviews.views.CustomTextView;

public class HistoryDailyActivity extends AppCompatActivity implements IHistoryDailyView, RVHistoryDailyAdapterListener {

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.tvHistoryDailyServices)
    protected CustomTextView tvHistoryDailyServices;

    @BindView(R.id.tvVersionApp)
    protected CustomTextView tvVersionApp;

    @BindView(R.id.rvHistoryDaily)
    protected RecyclerView rvHistoryDaily;

    private Unbinder unbinder;

    /**
     * Loading dialog that the back key and outside touches can't cancel; it stays until
     * showProgress(false) is called.
     */
    private ProgressDialog pgd;

    private HistoryDailyPresenter mHistoryDailyPresenter;

    private RVHistoryDailyAdapter mRVHistoryDailyAdapter;

    /**
     * Carries no extras, since the presenter's getHistoryDaily call takes no arguments.
     */
    public static Intent newInstance(Context context) {
        return new Intent(context, HistoryDailyActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_daily);

        // Binding must come before setupToolbar and the list setup, which read the toolbar and
        // rvHistoryDaily fields that it fills.
        unbinder = ButterKnife.bind(this);
        setupToolbar();

        pgd = new ProgressDialog(this);
        pgd.setCancelable(false);
        pgd.setCanceledOnTouchOutside(false);
        pgd.setTitle(R.string.app_name);
        pgd.setMessage("Obteniendo información");

        mHistoryDailyPresenter = new HistoryDailyPresenterImpl();
        mRVHistoryDailyAdapter = new RVHistoryDailyAdapter(this);
        rvHistoryDaily.setLayoutManager(new LinearLayoutManager(this));
        rvHistoryDaily.setAdapter(mRVHistoryDailyAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The version label falls back to "v -" if the package lookup throws.
        try {
            tvVersionApp.setText("v " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception ex) {
            ex.printStackTrace();
            tvVersionApp.setText("v -");
        }

        // Runs on every onStart, so returning from a day's screen re-initializes the presenter and
        // reloads the days.
        mHistoryDailyPresenter.initialize(this);
        mHistoryDailyPresenter.getHistoryDaily();
    }

    @Override
    protected void onDestroy() {
        // Detaching first keeps presenter callbacks away from views that unbind is about to null;
        // showProgress(false) then closes the loading dialog so it does not outlive the activity.
        mHistoryDailyPresenter.deattach();
        unbinder.unbind();
        showProgress(false);
        super.onDestroy();
    }

    @Override
    public void onGetHistoryDaily(HistoryEntity historyEntity) {
        // The count is shown as, for example, "12 servicios", and the adapter's rows are replaced
        // by the entity's getLstDay list.
        tvHistoryDailyServices.setText(historyEntity.getTotalServices() + " servicios");
        mRVHistoryDailyAdapter.clearAllAndAddAll(historyEntity.getLstDay());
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
        // Accepting the error dialog also finishes the activity, so a failed load closes this
        // screen.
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
            // The up arrow set in setupToolbar finishes the screen; the event still reaches the
            // superclass.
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
    public void onHistoryDailyClick(HistoryEntity.Day historyEntityDay) {
        // Only the day's range begin is forwarded, and HistoryActivity queries its presenter with
        // that value as its day date.
        startActivity(HistoryActivity.newInstance(this, historyEntityDay.getRangeBegin()));
    }

    @Override
    public void onHistoryServicesClick() {
        startActivity(HistoryServicesActivity.newInstance(this));
    }
}
