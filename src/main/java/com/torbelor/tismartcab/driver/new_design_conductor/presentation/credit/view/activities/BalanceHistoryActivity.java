/*
 * Shows the driver's balance movements for one month and the current available balance. On create
 * it requests the current month's history and the driver's cash total. Results come back through
 * onRequestSuccess for the history and onResponse for the balance, and failures through
 * onRequestError or onError. The month and year spinners let the user request another period; the
 * month and year fields keep the last requested period so the header can be redrawn when its data
 * arrives.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.credit.view.activities;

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
import com.torbelor.tismartcab.driver.interfaces.AvailableBalanceView;
import com.torbelor.tismartcab.driver.interfaces.BalanceView;
import com.torbelor.tismartcab.driver.new_design_conductor.BaseActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.apis.HttpTaxiRequest;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.BalanceHistoryResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.credit.view.adapter.RVBalanceHistoryAdapter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AlertUtils;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.MonthUtil;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.views.DividerItemDecoration;
import com.torbelor.tsmviews.views.CustomTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The activity is the callback target for the history list adapter and for both network views, so
 * every reply lands in one of its overridden methods.
 */
public class BalanceHistoryActivity extends BaseActivity
        implements RVBalanceHistoryAdapter.RVBalanceHistoryAdapterListener, BalanceView, AvailableBalanceView {


    @BindView(R.id.tvAvailableBalanceBalance)
    CustomTextView tvAvailableBalanceBalance;

    @BindView(R.id.tv_balance_history_full_name_date)
    CustomTextView tvBalanceHistoryFullNameDate;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rvBalanceHistory)
    RecyclerView rvBalanceHistory;

    @BindView(R.id.sp_year)
    Spinner spYear;

    @BindView(R.id.sp_month)
    Spinner spMonth;

    @BindView(R.id.tvVersionApp)
    protected CustomTextView tvVersionApp;

    private RVBalanceHistoryAdapter rvBalanceHistoryAdapter;

    private ProgressDialog progressDialog;

    /**
     * The same list instance is handed to the adapter in onCreate, so the adapter draws from this
     * list.
     */
    private ArrayList<BalanceHistoryResultData> lstBalanceHistories = new ArrayList<>();

    /**
     * The month is kept as 1 to 12 and the year as a full year number; both are sent with each
     * history request and reused for the header text.
     */
    private int month, year;


    public static Intent newInstance(Context context) {
        return new Intent(context, BalanceHistoryActivity.class);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_history);
        ButterKnife.bind(this);

        setupToolbar();

        // Each row gets a divider, and the list uses a fixed size and a vertical linear layout.
        rvBalanceHistory.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider));
        rvBalanceHistory.setHasFixedSize(true);
        rvBalanceHistory.setLayoutManager(new LinearLayoutManager(this));
        rvBalanceHistoryAdapter = new RVBalanceHistoryAdapter(lstBalanceHistories);
        rvBalanceHistory.setAdapter(rvBalanceHistoryAdapter);


        // Calendar.MONTH counts from zero, so 1 is added: January reads 0 and is stored as 1, and
        // December reads 11 and is stored as 12.
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        month = calendar.get(Calendar.MONTH) + 1;
        year = calendar.get(Calendar.YEAR);
        // The activity is passed for every argument, so the history reply reaches onRequestSuccess
        // or onRequestError here.
        HttpTaxiRequest.getInstance(this, this, this).getHistoryBalance(month, year, 0, 0);
        // The cash total arrives separately through onResponse and does not depend on the history
        // request.
        HttpTaxiRequest.getInstance(this, this, this).getDriverCash();

        // Position 0 of each spinner is the placeholder entry that onClick rejects.
        spYear.setAdapter(MonthUtil.populateYear(this));
        spMonth.setAdapter(MonthUtil.populateMonth(this));

        // The header shows the month name, a space and the year of the current month before any
        // reply arrives.
        tvBalanceHistoryFullNameDate.setText(TextUtils.concat(MonthUtil.getNameMonth(month),
                " ", String.valueOf(year)));

    }


    @Override
    protected void onStart() {
        super.onStart();
        try {
            // The package lookup can throw if the package name is not found; the catch shows "v -"
            // in that case.
            tvVersionApp.setText("v " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception ex) {
            ex.printStackTrace();
            tvVersionApp.setText("v -");
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // The toolbar's up arrow closes the screen, and super still runs afterward.
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onPermissionAccept() {

    }


    @Override
    public void onAccept(BalanceHistoryResultData balanceHistory) {
    }


    @Override
    public void onRequestSuccess(List<BalanceHistoryResultData> objects) {
        // Any loading dialog is dismissed before the new rows are shown.
        showLoading(false);

        // onClick updates month and year before it sends its request, so this header names the
        // period whose rows are being added.
        tvBalanceHistoryFullNameDate.setText(TextUtils.concat(MonthUtil.getNameMonth(month),
                " ", String.valueOf(year)));

        rvBalanceHistoryAdapter.addAll(objects);
    }


    @Override
    public void onRequestError(String messageError) {
        AlertUtils.showMessageAccept(this, null, messageError, R.string.accept, null);
    }


    @Override
    public void onResponse(double response) {
        // String.valueOf on the double gives text such as 12.5 → "S/. 12.5" and 10 → "S/. 10.0".
        tvAvailableBalanceBalance.setText(
                TextUtils.concat("S/. ", String.valueOf(response)));
    }


    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it is not left attached to a window
        // that is going away.
        showLoading(false);
        super.onDestroy();
    }

    @Override
    public void showLoading(boolean isShow) {
        // Each true call creates a new indeterminate, non-cancelable dialog and replaces the
        // stored reference; false dismisses only the most recent one.
        if (isShow)
            progressDialog = ProgressDialog.show(this, "",
                    getString(R.string.loading_data), true, false);
        else if (progressDialog != null) progressDialog.dismiss();
    }


    @Override
    public void onError(String messageError) {
        AlertUtils.showMessageAccept(this, null, messageError, R.string.accept, null);
    }


    @OnClick(R.id.btBalanceHistory)
    public void onClick() {

        // Position 0 of both spinners is the placeholder entry
        if (spMonth.getSelectedItemPosition() == 0
                || spYear.getSelectedItemPosition() == 0)
            Toast.makeText(this, R.string.select_a_valid_date, Toast.LENGTH_SHORT).show();
        else {
            // The spinner position is used directly as the month number, so with the placeholder
            // at 0, position 1 gives month 1.
            month = spMonth.getSelectedItemPosition();
            // The year spinner holds strings, so the selected item is cast and parsed; "2023"
            // gives the int 2023.
            year = Integer.valueOf((String) spYear.getSelectedItem());

            HttpTaxiRequest.getInstance(this, this, this).getHistoryBalance(month, year, 0, 0);
        }
    }


    private void setupToolbar() {
        // The toolbar must be set as the support action bar before getSupportActionBar returns it.
        setSupportActionBar(toolbar);
        ActionBar actionbar = getSupportActionBar();

        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setTitle(R.string.st_balance_history_title_text);
        }
    }

}
