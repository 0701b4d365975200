/*
 * Shows the driver's service history between a begin day and an end day, grouped by day. Both
 * strings come from the launching Intent, go to a HistoryDayPresenterImpl in onStart, and come
 * back through the IHistoryDayView callbacks overridden here; these fill a date-range header, a
 * service count and an RVHistoryDayAdapter list. Tapping a day row opens HistoryActivity for that
 * day's range begin. The lifecycle matches the other history screens: views are bound and objects
 * built in onCreate, data is fetched on every onStart, and the presenter is detached and the views
 * unbound in onDestroy.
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
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.presenter.HistoryDayPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.presenter.implementations.HistoryDayPresenterImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.adapter.recyclerview.RVHistoryDayAdapter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.adapter.recyclerview.listeners.RVHistoryDayAdapterListener;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.interfaces.IHistoryDayView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AlertUtils;
import com.torbelor.tsmviews.views.CustomTextView;

public class HistoryDayActivity extends AppCompatActivity implements IHistoryDayView, RVHistoryDayAdapterListener {

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.tvVersionApp)
    protected CustomTextView tvVersionApp;

    @BindView(R.id.tvHistoryDayDate)
    protected CustomTextView tvHistoryDayDate;

    @BindView(R.id.tvHistoryDayServices)
    protected CustomTextView tvHistoryDayServices;

    @BindView(R.id.rvHistoryDay)
    protected RecyclerView rvHistoryDay;

    private Unbinder unbinder;

    /**
     * Loading dialog that the back key and outside touches can't cancel; only showProgress(false)
     * closes it.
     */
    private ProgressDialog pgd;

    private HistoryDayPresenter mHistoryDayPresenter;

    private RVHistoryDayAdapter mRVHistoryDayAdapter;

    /**
     * Extra keys written by newInstance and read in onCreate; if the keys did not match, the
     * corresponding field would stay null.
     */
    private static final String ARG_BEGIN_DAY = "arg_begin_day";
    private static final String ARG_END_DAY = "arg_end_day";
    private String mBeginDay;
    private String mEndDay;

    /**
     * Both bounds go into the Intent as given; nothing here checks their format or that begin
     * comes before end.
     */
    public static Intent newInstance(Context context, String beginDay, String endDay) {
        Intent i = new Intent(context, HistoryDayActivity.class);
        i.putExtra(ARG_BEGIN_DAY, beginDay);
        i.putExtra(ARG_END_DAY, endDay);
        return i;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_day);

        // Either value is null if the caller left out its extra; both are passed to the presenter
        // unchanged.
        mBeginDay = getIntent().getStringExtra(ARG_BEGIN_DAY);
        mEndDay = getIntent().getStringExtra(ARG_END_DAY);

        // Binding must happen before setupToolbar and the list setup, because they use the toolbar
        // and rvHistoryDay fields it fills.
        unbinder = ButterKnife.bind(this);
        setupToolbar();

        pgd = new ProgressDialog(this);
        pgd.setCancelable(false);
        pgd.setCanceledOnTouchOutside(false);
        pgd.setTitle(R.string.app_name);
        pgd.setMessage("Obteniendo información");

        mHistoryDayPresenter = new HistoryDayPresenterImpl();
        mRVHistoryDayAdapter = new RVHistoryDayAdapter(this);
        rvHistoryDay.setLayoutManager(new LinearLayoutManager(this));
        rvHistoryDay.setAdapter(mRVHistoryDayAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // If the package lookup throws, the version label shows "v -" instead.
        try {
            tvVersionApp.setText("v " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception ex) {
            ex.printStackTrace();
            tvVersionApp.setText("v -");
        }

        // Because this runs in onStart, coming back from a day's screen re-initializes the
        // presenter and fetches the range again.
        mHistoryDayPresenter.initialize(this);
        mHistoryDayPresenter.getHistoryDay(mBeginDay, mEndDay);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the views are unbound so its callbacks cannot reach
        // nulled fields; the loading dialog is then closed so it does not outlive the activity.
        mHistoryDayPresenter.deattach();
        unbinder.unbind();
        showProgress(false);
        super.onDestroy();
    }

    @Override
    public void onGetHistoryDay(HistoryEntity historyEntity) {
        // The header joins the two formatted bounds with " - ", so begin A and end B become "A -
        // B", and the count reads like "3 servicios".
        tvHistoryDayDate.setText(historyEntity.getRangeBeginFormat() + " - " + historyEntity.getRangeEndFormat());
        tvHistoryDayServices.setText(historyEntity.getTotalServices() + " servicios");
        // The entity's day list replaces the adapter's current rows.
        mRVHistoryDayAdapter.clearAllAndAddAll(historyEntity.getLstDay());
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
        // Pressing accept on the error dialog also finishes the activity, ending this screen after
        // a failed load.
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
            // The up arrow enabled in setupToolbar finishes the screen; the event is still passed
            // to the superclass.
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

    /**
     * The tapped day's range begin is the only value HistoryActivity receives, the same hand-off
     * the daily list makes.
     */
    @Override
    public void onHistoryDailyClick(HistoryEntity.Day historyEntityDay) {
        startActivity(HistoryActivity.newInstance(this, historyEntityDay.getRangeBegin()));
    }
}
