/*
 * Shows the driver's reservations in a RecyclerView. onStart asks HttpTaxiRequest for the list,
 * passing this activity as both context and callback, and the answer arrives through
 * onRequestSuccess or onRequestError. A non-empty list goes to the adapter; an empty one reveals a
 * "no reservation" label instead. Tapping a row comes back through reservationClickListener and
 * opens ReservationDetailActivity for that ServiceHistory. One ProgressDialog field is shared by
 * showLoading, both response callbacks and onDestroy.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.reservation;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.adapters.RVReservationAdapter;
import com.torbelor.tismartcab.driver.entities.ServiceHistory;
import com.torbelor.tismartcab.driver.interfaces.ReservationsView;
import com.torbelor.tismartcab.driver.new_design_conductor.BaseActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.apis.HttpTaxiRequest;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AlertUtils;
import com.torbelor.tsmviews.views.CustomTextView;

import java.util.ArrayList;

public class ReservationActivity extends BaseActivity implements ReservationsView,
        RVReservationAdapter.ReservationInterface{

    @BindView(R.id.tvVersionApp) protected CustomTextView tvVersionApp;

    private RVReservationAdapter rvReservationAdapter;
    private ProgressDialog progressDialog;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.rv_reservation) RecyclerView rvReservation;
    @BindView(R.id.tv_show_no_reservation) CustomTextView tvShowNoReservation;
    /**
     * Gates the reservation request in onStart; while true, each onStart sends a new request.
     */
    private boolean isFirsTime = true;

    /**
     * Builds a plain launch intent with no extras.
     */
    public static Intent newInstance(Context context) {
        return new Intent(context, ReservationActivity.class);
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservation);
        // Binding has to come before setupToolbar and the RecyclerView setup, because both use the
        // bound fields.
        ButterKnife.bind(this);
        setupToolbar();
        // Without a layout manager the RecyclerView lays out no rows; the adapter receives this
        // activity so row taps reach reservationClickListener.
        rvReservation.setLayoutManager(new LinearLayoutManager(this));
        rvReservationAdapter = new RVReservationAdapter(this);
        rvReservation.setAdapter(rvReservationAdapter);
    }

    @Override public void onStart() {
        super.onStart();
        try{
            // Prefixes the installed versionName, so "2.3.1" is shown as "v 2.3.1"; any lookup
            // failure falls back to "v -".
            final String version = "v " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            tvVersionApp.setText(version);
        }catch(Exception ex){
            ex.printStackTrace();
            tvVersionApp.setText("v -");
        }

        if(isFirsTime) HttpTaxiRequest.getInstance(this, this).getReservations();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled here, by closing the screen; every item is still
        // passed on to the superclass, whose result is returned.
        switch(item.getItemId()){
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Dismissing before destruction keeps a showing dialog from outliving its window.
        showLoading(false);
        super.onDestroy();
    }

    /**
     * True opens a new untitled, indeterminate, non-cancelable dialog and overwrites the field;
     * false dismisses only the dialog stored last, and does nothing if none was ever created.
     */
    @Override public void showLoading(boolean status) {
        if(status){
            progressDialog = ProgressDialog.show(this, "", getString(R.string.loading_data), true, false);
        }else{
            if(progressDialog != null) progressDialog.dismiss();
        }
    }

    @Override protected void onPermissionAccept() {

    }

    @Override public void onRequestSuccess(ArrayList<ServiceHistory> serviceHistoryArrayList) {
        showLoading(false);

        // A list with items replaces the adapter data; a list of size zero leaves the adapter as
        // it was and only makes the empty-state label visible.
        if(serviceHistoryArrayList.size() > 0){
            rvReservationAdapter.setData(serviceHistoryArrayList);
        }else{
            this.tvShowNoReservation.setVisibility(View.VISIBLE);
        }
    }

    @Override public void onRequestError(String message) {
        showLoading(false);
        // Shows the server message under the reservations title with a single accept button that
        // has no listener.
        AlertUtils.showMessageAccept(this, R.string.reserves, message, R.string.accept, null);
    }

    @Override public void reservationClickListener(ServiceHistory serviceHistory) {
        // Opens the detail screen with the tapped ServiceHistory packed into the intent.
        ReservationActivity.this.startActivity(ReservationDetailActivity.newInstance(this, serviceHistory));
    }

    /**
     * The up arrow enabled here is handled by onOptionsItemSelected.
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        final ActionBar actionbar = getSupportActionBar();
        if(actionbar != null){
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setTitle(R.string.reserves);
        }
    }


}
