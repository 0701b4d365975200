/*
 * Shows the driver's service history for one month and year, fetched through HttpTaxiRequest and
 * listed in a RecyclerView. On creation it requests the current month and year. The search button
 * requests whatever the spinners select. Results arrive in onRequestSuccess, which hands them to
 * the adapter's addAll and refreshes the heading. The month and year fields feed both the request
 * and the heading text, so they must be set before each request. Tapping a listed service opens a
 * detail dialog keyed by its id.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.entities.ServiceHistory;
import com.torbelor.tismartcab.driver.interfaces.ServiceHistoryView;
import com.torbelor.tismartcab.driver.new_design_conductor.BaseActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.apis.HttpTaxiRequest;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.adapter.RVServiceHistoryAdapter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.dialog.HistoricDetailDialog;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AlertUtils;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.MonthUtil;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.views.DividerItemDecoration;
import com.torbelor.tsmviews.views.CustomTextView;

import java.util.ArrayList;
import java.util.Calendar;

public class ServiceHistoryActivity extends BaseActivity implements RVServiceHistoryAdapter.RVServiceHistoryAdapterListener,
        ServiceHistoryView,RVServiceHistoryAdapter.OnServiceClickListener{

    /**
     * Builds an explicit intent for this activity; the caller is responsible for starting it.
     */
    public static Intent newInstance(Context context) {
        return  new Intent(context,ServiceHistoryActivity.class);
    }

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.sp_month) Spinner spMonth;
    @BindView(R.id.sp_year) Spinner spYear;
    @BindView(R.id.rv_service_history) RecyclerView rvServiceHistory;
    @BindView(R.id.tv_service_history_full_name_date) CustomTextView tvServiceHistoryFullNameDate;
    /**
     * Backing list given to the adapter in setupRecyclerView, so the adapter works on this same
     * list.
     */
    public ArrayList<ServiceHistory> lstServiceHistories  = new ArrayList<>();
    private RVServiceHistoryAdapter rvServiceHistoryAdapter;
    private ProgressDialog progressDialog;

    private int month;
    private int year;

    @BindView(R.id.tvVersionApp) protected CustomTextView tvVersionApp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_history);

        ButterKnife.bind(this);

        // Calendar.MONTH counts from 0, so 1 is added: in March get returns 2 and month becomes 3,
        // the same numbering the search button produces.
        month = Calendar.getInstance().get(Calendar.MONTH)+1;
        year = Calendar.getInstance().get(Calendar.YEAR);

        spYear.setAdapter(MonthUtil.populateYear(this));
        spMonth.setAdapter(MonthUtil.populateMonth(this));

        setupToolbar();
        setupRecyclerView();

        // Passing this activity as the view routes the response back to onRequestSuccess or
        // onRequestError.
        HttpTaxiRequest.getInstance(this, this).getServiceHistory(month,year,0,0);

        // The heading is filled right away so it shows the requested period before any response
        // arrives.
        tvServiceHistoryFullNameDate.setText(TextUtils.concat(MonthUtil.getNameMonth(month)," ",String.valueOf(year)));
    }

    @Override
    protected void onStart() {
        super.onStart();

        try {
            // Read in onStart rather than onCreate, so it is refreshed each time the activity
            // becomes visible; any lookup failure falls back to "v -".
            tvVersionApp.setText("v " + getPackageManager().getPackageInfo(getPackageName(),0).versionName);
        } catch (Exception ex) {
            ex.printStackTrace();
            tvVersionApp.setText("v -");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                ServiceHistoryActivity.this.finish();
                break;
            default:
                break;
        }
        // The home case finishes the activity but still delegates to the superclass.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onAccept(ServiceHistory serviceHistory) {

    }

    @Override
    public void onRequestSuccess(ArrayList<ServiceHistory> serviceHistories) {
        showLoading(false);

        // Built from the fields that onClick sets before requesting, so the heading names the
        // period of the latest search.
        tvServiceHistoryFullNameDate.setText(TextUtils.concat(MonthUtil.getNameMonth(month)," ",String.valueOf(year)));

        rvServiceHistoryAdapter.addAll(serviceHistories);
    }

    @Override
    public void onRequestError(String message) {
        AlertUtils.showMessageAccept(this, "", message, R.string.accept, null);
    }

    @Override
    protected void onDestroy() {
        // Dismisses any open loading dialog before the activity is torn down.
        showLoading(false);
        super.onDestroy();
    }

    @Override
    public void showLoading(boolean show) {
        if (show) {
            // The dialog is indeterminate and cannot be cancelled by the user; it stays up until
            // showLoading(false).
            progressDialog = ProgressDialog.show(this, "", getString(R.string.loading_data),
                    true, false);
        } else if(progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onPermissionAccept() {

    }

    @OnClick(R.id.btn_search)
    public void onClick() {
        // Position 0 of either spinner counts as no selection, so the search is refused with a
        // toast.
        if(spMonth.getSelectedItemPosition() == 0 || spYear.getSelectedItemPosition() == 0){
            Toast.makeText(this,R.string.select_a_valid_date,Toast.LENGTH_SHORT).show();
        }else{
            // The spinner position is used directly as the month number: position 1 gives 1,
            // position 12 gives 12, because position 0 was rejected above.
            month = spMonth.getSelectedItemPosition();
            // The selected year item is a string and is parsed here.
            year = Integer.valueOf((String) spYear.getSelectedItem());
            HttpTaxiRequest.getInstance(this, this).getServiceHistory(month,year,0,0);
        }
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);

        ActionBar actionbar = getSupportActionBar();
        // getSupportActionBar can return null, so the up button and title are only set when a bar
        // exists.
        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setTitle(R.string.st_service_history_title_text);
        }
    }

    private void setupRecyclerView() {
        rvServiceHistory.addItemDecoration(new DividerItemDecoration(this,R.drawable.divider));
        // Declares that the list's own size does not change with its content, so adapter updates
        // need not remeasure the RecyclerView.
        rvServiceHistory.setHasFixedSize(true);
        rvServiceHistory.setLayoutManager(new LinearLayoutManager(this));
        rvServiceHistoryAdapter = new RVServiceHistoryAdapter(lstServiceHistories, this);
        rvServiceHistory.setAdapter(rvServiceHistoryAdapter);
    }

    @Override
    public void onServiceClicked(int serviceId) {
        // Only the service id is passed; the dialog works from that id.
        HistoricDetailDialog historicDetailDialog = HistoricDetailDialog.newInstance(this, serviceId);
        historicDetailDialog.show(getFragmentManager(),HistoricDetailDialog.TAG);
    }
}
