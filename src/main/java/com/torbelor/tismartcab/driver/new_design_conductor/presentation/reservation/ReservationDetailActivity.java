/*
 * Shows a single reservation. The ServiceHistory passed in the launch intent is read in onStart
 * and written into the bound labels, the client photo and a confirmation button. onCreate adds a
 * lite-mode map fragment and requests the map asynchronously. onMapReady then puts origin and
 * destination markers from serviceHistory, a field that only onStart assigns. The
 * ServiceStatusView callbacks dismiss the progress dialog and then either build a
 * TaxiServiceRequest and close the screen, or show an alert with the error message.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.reservation;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.entities.ServiceHistory;
import com.torbelor.tismartcab.driver.entities.TaxiServiceRequest;
import com.torbelor.tismartcab.driver.interfaces.ServiceStatusView;
import com.torbelor.tismartcab.driver.new_design_conductor.BaseActivity;
import com.torbelor.tismartcab.driver.util.AlertUtils;
import com.torbelor.tsmviews.views.CustomButton;
import com.torbelor.tsmviews.views.CustomTextView;
import com.torbelor.tsmviews.views.RoundedImageView;

import java.util.Locale;

public class ReservationDetailActivity extends BaseActivity implements
        ServiceStatusView, OnMapReadyCallback{

    /**
     * Extra key shared by newInstance, which writes the ServiceHistory, and onStart, which reads
     * it back.
     */
    private final static String ARG_SERVICEHISTORY = "arg_servicehistory";
    /**
     * Map fragment created and attached in onCreate; it delivers the map through onMapReady.
     */
    SupportMapFragment mMapFragment;
    @BindView(R.id.tvVersionApp) protected CustomTextView tvVersionApp;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tvDateService) CustomTextView tvDateService;
    @BindView(R.id.tvTimeService) CustomTextView tvTimeService;
    @BindView(R.id.tvHistoryItemOrigin) CustomTextView tvHistoryItemOrigin;
    @BindView(R.id.tvHistoryItemDestiny) CustomTextView tvHistoryItemDestiny;
    @BindView(R.id.ivProfileImage) RoundedImageView ivProfileImage;
    @BindView(R.id.tvName) CustomTextView tvName;
    @BindView(R.id.tvPhone) CustomTextView tvPhone;
    @BindView(R.id.tvTarifa) CustomTextView tvTarifa;
    @BindView(R.id.tvPaypal) CustomTextView tvPaypal;
    @BindView(R.id.tvTypeService) CustomTextView tvTypeService;
    @BindView(R.id.cbStartService) CustomButton cbStartService;
    private GoogleMap mGoogleMap;
    private ProgressDialog progressDialog;

    /**
     * Null until onStart reads it from the intent; onMapReady and onRequestSuccess both
     * dereference it.
     */
    private ServiceHistory serviceHistory;


    public static Intent newInstance(Context context, ServiceHistory service) {
        Intent intent = new Intent(context, ReservationDetailActivity.class);
        // ServiceHistory is stored as a Parcelable extra and comes back as a copy through
        // getParcelableExtra.
        intent.putExtra(ARG_SERVICEHISTORY, service);
        return intent;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservation_detail);
        ButterKnife.bind(this);
        setupToolbar();
        // Lite mode with the map toolbar, zoom gestures and zoom controls turned off makes the map
        // a fixed preview framed by addMarkersToMap.
        GoogleMapOptions options = new GoogleMapOptions()
                .liteMode(true)
                .mapToolbarEnabled(false)
                .tiltGesturesEnabled(true)
                .zoomGesturesEnabled(false)
                .zoomControlsEnabled(false);
        mMapFragment = SupportMapFragment.newInstance(options);
        // Places the map fragment in the fmHistoryDetailsMap container; getMapAsync later calls
        // onMapReady on this activity.
        getSupportFragmentManager().beginTransaction().replace(R.id.fmHistoryDetailsMap, mMapFragment).commit();
        mMapFragment.getMapAsync(this);
    }

    @Override protected void onStart() {
        super.onStart();

        try{
            final String version = "v " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            tvVersionApp.setText(version);
        }catch(Exception ex){
            ex.printStackTrace();
            tvVersionApp.setText("v -");
        }


        // Reread on every onStart, so the labels are refilled each time the screen becomes
        // visible.
        serviceHistory = getIntent().getParcelableExtra(ARG_SERVICEHISTORY);

        // Each view is filled only when its field is non-null.
        if(tvHistoryItemOrigin != null){
            // A null origin or destination is shown as "-".
            tvHistoryItemOrigin.setText(serviceHistory.getOrigin() == null ? "-" : serviceHistory.getOrigin());
        }

        if(tvHistoryItemDestiny != null){
            tvHistoryItemDestiny.setText(serviceHistory.getDestiny() == null ? "-" : serviceHistory.getDestiny());
        }

        if(tvName != null){
            // Joins the first and last names with one space, so "A" and "B" give "A B".
            tvName.setText(TextUtils.concat(serviceHistory.getFirstNameClient(), " ", serviceHistory.getLastNameClient()));
        }

        if(tvPhone != null){
            tvPhone.setText(serviceHistory.getPhone());
        }

        if(tvTarifa != null){
            // Two decimals in the device locale: a price of 12.5 shows as "12.50", or "12,50"
            // where the comma is the decimal separator.
            tvTarifa.setText(String.format(Locale.getDefault(), "%.2f", serviceHistory.getServicePrice()));
        }

        if(tvPaypal != null){
            tvPaypal.setText(serviceHistory.getPayType());
        }

        if(tvTypeService != null){
            // Service type id 13 shows "Económico"; any other id shows "Estándar".
            tvTypeService.setText(serviceHistory.getIdServiceType() == 13 ? "Económico" : "Estándar");
        }

        if(tvDateService != null){
            tvDateService.setText(serviceHistory.getDateService());
        }

        if(tvTimeService != null){
            tvTimeService.setText(serviceHistory.getHour());
        }

        if(ivProfileImage != null){
            // Glide fetches the photo URL in the background and sets it on the rounded image view
            // when it loads.
            Glide.with(this).load(serviceHistory.getUrlPhoto()).into(ivProfileImage);
        }

        if(cbStartService != null){
            // Tapping opens a yes/no confirmation, and the handler of each of its two buttons
            // dismisses the dialog.
            cbStartService.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    AlertUtils.showMessage(
                            ReservationDetailActivity.this,
                            "Comenzar Servicio",
                            "¿Deseas comenzar el servicio?",
                            "NO",
                            new DialogInterface.OnClickListener() {
                                @Override public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, "SI", new DialogInterface.OnClickListener() {
                                @Override public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }
                    );
                }
            });
        }
    }

    @Override protected void onPermissionAccept() {

    }

    @Override public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        // Turns off the my-location button, then places both markers from serviceHistory's start
        // and end coordinates.
        mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
        addMarkersToMap(serviceHistory.getInitialLatitude(), serviceHistory.getInitialLongitude(),
                serviceHistory.getFinalLatitude(), serviceHistory.getFinalLongitude());
    }

    /**
     * Dismisses the dialog, then copies the reservation into a TaxiServiceRequest: initial
     * coordinates become origin, final coordinates become arrival, and the client name is first
     * and last joined by a space. The request goes into a Bundle under "data" before the activity
     * finishes.
     */
    @Override public void onRequestSuccess() {
        showLoading(false);
        TaxiServiceRequest taxiServiceRequest = new TaxiServiceRequest();
        taxiServiceRequest.setIdTaxiService(serviceHistory.getIdService());
        taxiServiceRequest.setPayType(serviceHistory.getPayType());
        taxiServiceRequest.setArrivalAddress(serviceHistory.getDestiny());
        taxiServiceRequest.setOriginAddress(serviceHistory.getOrigin());
        taxiServiceRequest.setLatitudeArrival(serviceHistory.getFinalLatitude());
        taxiServiceRequest.setLongitudeArrival(serviceHistory.getFinalLongitude());
        taxiServiceRequest.setLatitudeOrigin(serviceHistory.getInitialLatitude());
        taxiServiceRequest.setLongitudeOrigin(serviceHistory.getInitialLongitude());
        taxiServiceRequest.setCellPhoneNumber(serviceHistory.getPhone());
        taxiServiceRequest.setFullName(serviceHistory.getFirstNameClient() + " " + serviceHistory.getLastNameClient());
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", taxiServiceRequest);

        ReservationDetailActivity.this.finish();
    }

    @Override public void onRequestError(String message) {
        showLoading(false);
        // Shows the server message titled "Reservas" with an OK button that has no listener.
        AlertUtils.showMessage(this, "Reservas", message, "OK", null);

    }

    @Override
    protected void onDestroy() {
        // Guards against a null dialog, since showLoading may never have been called.
        if (progressDialog != null)
            progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * True creates a new indeterminate, non-cancelable dialog titled "Reservas"; the false branch
     * dereferences progressDialog directly, so it expects a dialog made by an earlier true call.
     */
    @Override public void showLoading(boolean status) {
        if(status){
            progressDialog = ProgressDialog.show(this, "Reservas", getString(R.string.loading_data), true, false);
        }else{
            progressDialog.dismiss();
        }

    }


    /**
     * Adds a blue origin pin and a red destination pin, then moves the camera to the smallest
     * bounds holding both points, with 240 pixels of padding around them.
     */
    private void addMarkersToMap(double initialLatitude, double initialLongitude, double finalLatitude, double finalLongitude) {
        MarkerOptions markerOrigin = new MarkerOptions()
                .position(new LatLng(initialLatitude, initialLongitude))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_blue))
                .title("Origen");

        MarkerOptions markerDestiny = new MarkerOptions()
                .position(new LatLng(finalLatitude, finalLongitude))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_red))
                .title("Destino");

        // The destination marker is added before the origin marker.
        mGoogleMap.addMarker(markerDestiny);
        mGoogleMap.addMarker(markerOrigin);

        //Create a bounding to show and center two markers
        final LatLngBounds.Builder builder = new LatLngBounds.Builder()
                .include(new LatLng(initialLatitude, initialLongitude))
                .include(new LatLng(finalLatitude, finalLongitude));

        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(
                builder.build(), 240));
    }

    /**
     * Enables the up arrow and sets the detail-reservation title on the bound toolbar.
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        final ActionBar actionbar = getSupportActionBar();
        if(actionbar != null){
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setTitle(R.string.detail_reservation);
        }
    }
}
