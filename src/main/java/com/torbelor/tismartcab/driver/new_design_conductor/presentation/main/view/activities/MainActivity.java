/*
 * Runs the driver's main screen as the view that MainPresenterImpl drives through IMainView: a map
 * with driver, origin and destination markers, a navigation drawer, an animated main action
 * button, a drag-to-cancel area, panic and courtesy-counter widgets, and a connection-status
 * banner. onCreate binds the views with ButterKnife, reads configuration flags, sets up the
 * toolbar, drawer, map and cancel drag, creates the presenter, starts the GPS service and
 * registers receivers. onStart re-registers whatever onStop unregistered, guarded by one boolean
 * flag per receiver, and recomputes the banner. The first location broadcast, or an onStart after
 * the presenter reports the GPS service started, runs initializeStart, which registers the MQTT
 * local receiver and binds MqttService. MQTT actions then reach the onCMD handlers, which show
 * dialogs, update the attached ServiceFragment and ask the presenter to validateStatus.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.main.view.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Fragment;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.BaseActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.services.CourtesyTimeService;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.services.GPSService;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.services.MqttService;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ConfigurationEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.GarageEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.PlaceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.enums.BlockType;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.view.activities.BillingStatementDailyActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.credit.view.activities.AddCreditActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.credit.view.activities.BuyCreditActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.garage.view.fragment.GarageFragment;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.activities.HistoryDailyActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.inbox.view.activities.InboxActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.main.presenter.MainPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.main.presenter.implementations.MainPresenterImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.main.view.adapters.PlaceAutocompleteAdapter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.main.view.dialog.NavigationDialog;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.main.view.interfaces.IMainView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.main.view.interfaces.MainTransitionCallback;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.main.view.interfaces.OnCarSelectedCallback;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.activities.MyNetworkActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.callback.ServiceFragmentCallback;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.dialog.AcceptServiceDialog;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.dialog.CancelServiceDialog;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.dialog.CostServiceDialog;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.dialog.DetailEncomiendaDialog;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.dialog.PanicServiceDialog;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.dialog.RatingServiceDialog;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.fragment.ServiceFragment;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.profile.ProfileActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.reservation.ReservationActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.share.ShareActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.splash.view.activities.SplashActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.tsm.AboutActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.tsm.ContactUsActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AlertUtils;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AnimationUtil;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.SoundUtil;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.enums.MarkerType;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.views.CircleOutlineProvider;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.views.DragFrameLayout;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.views.PlacesAutocomplete;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.views.dialogs.dialog.GenericConfirmationDialog;
import com.torbelor.tsmviews.views.CustomTextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * *
 * <p>
 * Objective: Main Activity
 */
public class MainActivity extends BaseActivity
        implements IMainView, OnMapReadyCallback, GoogleMap.OnMapLoadedCallback, MainTransitionCallback, OnCarSelectedCallback,
        ServiceFragmentCallback, CostServiceDialog.OnCostEvent, CancelServiceDialog.OnCancelService,
        PanicServiceDialog.EventAlertPanic, RatingServiceDialog.OnRatingFinishedCallback, DetailEncomiendaDialog.DetailEncomiendaDialogCallback {
    public static final String ACTION_GPS_DISABLED = "action_gps_disabled";
    /**
     * Action of the local broadcasts that onLocationChangeReceiver listens for; they carry
     * latitude, longitude and rotation extras.
     */
    public static final String ACTION_LOCATION_CHANGE = "action_location_change";
    /**
     * Request code passed to startResolutionForResult in mReceiver; onActivityResult matches it
     * and asks for a location update.
     */
    public static final int REQUEST_CHECK_SETTINGS = 12;
    /**
     * Extra key under which each MQTT local broadcast carries its payload as a JSON string; the
     * three keys below are read from that JSON.
     */
    private final String MQTT_DATA = "data";
    private final String MQTT_DATA_SERVICEID = "serviceid";
    private final String MQTT_DATA_REQUESTID = "requestid";
    private final String MQTT_DATA_DRIVERID = "driverid";
    /**** constants ****/
    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Keys into mapMarkers, so the map holds at most one marker of each kind at a time.
     */
    private static final String DRIVER_KEY = "driver";
    private static final String ORIGIN_KEY = "origin";
    private static final String DESTINY_KEY = "destiny";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etPlaces)
    PlacesAutocomplete placesAutocomplete;
    @BindView(R.id.tv_newservice_item_origin)
    CustomTextView tvNewserviceItemOrigin;
    @BindView(R.id.tv_view_route)
    CustomTextView tvViewRoute;
    @BindView(R.id.tv_full_name)
    CustomTextView tvFullName;
    @BindView(R.id.tv_message_status)
    CustomTextView tvMessageStatus;
    /**
     * Besides its text, this view's tag holds the client phone number set by loadNumberUser, which
     * onCallPressed dials.
     */
    @BindView(R.id.tv_call)
    CustomTextView tvCall;
    @BindView(R.id.tv_encomienda)
    CustomTextView tvEncomienda;
    @BindView(R.id.ll_panic)
    LinearLayout llPanic;
    @BindView(R.id.iv_panic)
    ImageView ivPanic;
    @BindView(R.id.tv_alet_panic)
    CustomTextView tvAletPanic;
    @BindView(R.id.card_passenger)
    CardView cardPassenger;
    @BindView(R.id.tvCarModel)
    CustomTextView tvCarModel;
    @BindView(R.id.tvPlateNumber)
    CustomTextView tvPlateNumber;
    @BindView(R.id.ivDriverCar)
    ImageView ivDriverCar;
    @BindView(R.id.tvVersionApp)
    CustomTextView tvVersionApp;
    @BindView(R.id.ibMainButton)
    ImageButton ibMainButton;
    @BindView(R.id.flOverlapContent)
    FrameLayout flOverlapContent;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.nvMainNavigation)
    NavigationView navigationView;
    @BindView(R.id.llDriverContainer)
    LinearLayout llDriverContainer;
    /**
     * Drag container set up by setupCancel: ivCancel is the draggable view and ivTrash the drop
     * target; it stays hidden until showContainerCancel(true).
     */
    @BindView(R.id.rlCancelContainer)
    DragFrameLayout rlCancelContainer;
    @BindView(R.id.ivTrash)
    View ivTrash;
    @BindView(R.id.ivCancel)
    View ivCancel;
    @BindView(R.id.vCancelBackground)
    View vCancelBackground;
    @BindView(R.id.tvCancelLabel)
    CustomTextView tvCancelLabel;
    /**
     * Courtesy-counter block, made visible by setProgressMax on the first courtesy broadcast of a
     * countdown and hidden by hideCourtesyCounter.
     */
    @BindView(R.id.rl_counter_courtesy)
    RelativeLayout rlCounterCourtesy;
    @BindView(R.id.sb_progress_background)
    ProgressBar sbProgressBackground;
    @BindView(R.id.tv_counter_courtesy_value)
    CustomTextView tvCourtesyCounterValue;
    /**
     * Pixel offsets for the main-button animations: translationY1 feeds mainButtonMoveToUp,
     * translationDeltaY feeds mainButtonMoveABitToUp and translationContainerY the
     * driver-container slide.
     */
    @BindDimen(R.dimen.main_mainbutton_translation_x)
    float translationX;
    @BindDimen(R.dimen.main_mainbutton_translation_y_1)
    float translationY1;
    @BindDimen(R.dimen.main_mainbutton_translation_y_2)
    float translationY2;
    @BindDimen(R.dimen.main_mainbutton_translation_y_3)
    float translationY3;
    @BindDimen(R.dimen.main_mainbutton_translation_delta_y)
    float translationDeltaY;
    @BindDimen(R.dimen.main_drivercontainer_translation_y)
    float translationContainerY;
    @BindDimen(R.dimen.cancel_elevation_step)
    float elevationStep;
    /**
     * Tracks the MqttService binding; the subscribe and unsubscribe methods call the service
     * directly only while isBinded is true and otherwise rebind first.
     */
    private final ServiceConnection mMqttServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // The cast holds because bindMqtt binds to the MqttServiceFlavor class, whose binder
            // is expected to be an MqttService.MqttServiceBinder.
            MqttService.MqttServiceBinder binder = (MqttService.MqttServiceBinder) service;
            mMqttService = binder.getService();
            isBinded = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // unexpectedly disconnected&emdash;process crashed.
            isBinded = false;
        }
    };
    /**
     * flAlertErrorContainer *
     */
    @BindView(R.id.flAlertErrorContainer)
    protected FrameLayout flAlertErrorContainer;
    /**
     * Receives the combined message built by updateSystemConnectionMessage and scrolls it as a
     * marquee.
     */
    @BindView(R.id.tvAlertErrorMessage)
    protected CustomTextView tvAlertErrorMessage;
    /**
     * /**** variables ****
     */
    private boolean isBinded = false;
    /**
     * Set only in onServiceConnected; it keeps its last reference after a disconnect, so isBinded
     * is the flag to check before using it.
     */
    private MqttService mMqttService;
    /**
     * Controls
     */
    private ActionBarDrawerToggle mActionBarDrawerToggle;
    private GoogleMap googleMap;
    private HashMap<String, Marker> mapMarkers;
    /**
     * Dialog references are kept so the show methods can check whether an instance is already
     * visible or added before creating another.
     */
    private CostServiceDialog mCostServiceDialog;
    private GenericConfirmationDialog mGenericConfirmationDialog;
    /**
     * Non-null only between showProgress and hideProgress; showProgressValidateShow reads it to
     * avoid stacking progress dialogs.
     */
    private ProgressDialog progressDialog;
    private AcceptServiceDialog mAcceptServiceDialog;
    private RatingServiceDialog mRatingServiceDialog;
    /**
     * Presenter
     */
    private MainPresenter presenter;
    /**
     * Dials the number stored in the view's tag with ACTION_CALL; String.valueOf turns a null tag
     * into the text "null" rather than throwing.
     */
    private final View.OnClickListener onCallPressed = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + String.valueOf(v.getTag())));
            startActivity(callIntent);
        }
    };
    /**
     * Created once and reused each time onStart registers onLocationChangeReceiver.
     */
    private final IntentFilter locationChangeFilter = new IntentFilter(ACTION_LOCATION_CHANGE);
    /**
     * True while the main button is revealed; bringToFront and sendToBack flip it so each
     * animation runs only from the opposite state.
     */
    boolean isShowing = true;
    private boolean isPanicAlertHidden = true;
    /**
     * These three flags, plus isMqttConnected, are the inputs to updateSystemConnectionMessage;
     * onStart and the GPS, internet and MQTT receivers refresh them.
     */
    private boolean isGPSConnected;
    private boolean isInternetConnected;
    /**
     * Set by onStartGPSService once the presenter has started the GPS service; onStart uses it to
     * decide whether to run initializeStart.
     */
    private boolean isGPSStarted = false;
    /**
     * Holds the last GPS toast so loadDriverAndShowPosition can cancel it before showing a new
     * one.
     */
    private Toast mToastGPS;
    /**
     * Lets only the first location broadcast call initializeStart.
     */
    private boolean hasCurrentLocation = false;
    ConnectivityManager mConnectivityManager;
    /**
     * Starts true so the banner shows no MQTT warning until the service reports a disconnect or
     * onStart reads its state.
     */
    private boolean isMqttConnected = true;
    LocationManager mLocationManager;


    public MainActivity() {
    }

    /**
     * navigation
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * Forwards the navigate tap to the presenter, which decides what the driver sees next.
     */
    @OnClick(R.id.ibNavigate)
    protected void onShowMapClick() {
        presenter.startNavigation();
    }

    /**
     * The null check covers a tap arriving before onCreate has created the presenter.
     */
    @OnClick(R.id.ibMainButton)
    protected void MainButtonClick() {
        if (presenter != null)
            presenter.onMainButtonPressed();
    }

    @OnClick(R.id.ll_panic)
    protected void onClickPanic() {
        // The activity is passed as the EventAlertPanic listener, so confirming in the dialog
        // calls onEventPanicAlert.
        PanicServiceDialog costServiceDialog = PanicServiceDialog.newInstance(this, this);
        costServiceDialog.show(getFragmentManager(), PanicServiceDialog.TAG);
    }

    @OnClick(R.id.iv_panic)
    protected void onVisiblePanicAlert() {
        // Each tap flips whether the alert label is hidden. The panic container stays visible in
        // both states.
        if (isPanicAlertHidden) {
            isPanicAlertHidden = false;
            tvViewRoute.setVisibility(View.GONE);
            ivPanic.setImageResource(R.drawable.ic_panic_on);
            tvAletPanic.setVisibility(View.VISIBLE);
            llPanic.setVisibility(View.VISIBLE);

        } else {
            isPanicAlertHidden = true;
            tvViewRoute.setVisibility(View.VISIBLE);
            ivPanic.setImageResource(R.drawable.ic_panic_off);
            tvAletPanic.setVisibility(View.GONE);
            llPanic.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Puts the panic widgets in the same state as the "hidden" branch of onVisiblePanicAlert, so
     * the next tap on the icon shows the alert label again.
     */
    @Override
    public void hideContainerPanic() {
        isPanicAlertHidden = true;
        tvViewRoute.setVisibility(View.VISIBLE);
        ivPanic.setImageResource(R.drawable.ic_panic_off);
        tvAletPanic.setVisibility(View.GONE);
        llPanic.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // State is intentionally not saved
    }

    @Override
    public void activeMainButton(boolean active) {
        // Disabling the button also blocks MainButtonClick, since ButterKnife's click binding does
        // not fire for a disabled view.
        ibMainButton.setEnabled(active);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // The order below matters: views must be bound before any setup method touches them, and
        // the configuration flags must be read before tvCall's visibility is chosen.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ButterKnife.bind(this);


        // Scans the configuration list for IDs 18 and 22; a value of "1" turns the matching flag
        // on and any other value turns it off, while a null list leaves both at their default of
        // true.
        if (DriverApplication.getConfiguration() != null) {
            for (ConfigurationEntity configuration : DriverApplication.getConfiguration()) {
                if (configuration.getConfigurationID() == 18) {
                    showClientInfo = configuration.getValue().equals("1");
                } else if (configuration.getConfigurationID() == 22) {
                    canCallToClient = configuration.getValue().equals("1");
                }
            }
        }

        /**
         * location and internet manager
         */
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Both managers are used later by onStart, the GPS receiver and isInternetConnected to
        // compute the banner flags.
        mConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Tags crash reports with the signed-in driver's email, account id and full name when an
        // account exists.
        logUserToCrashlytics();

        setupToolbar();
        setupNavigationView();
        initializeMap();
        // setupCancel wires the drag and trash views, then the container is hidden until the
        // presenter calls showContainerCancel(true).
        setupCancel();
        rlCancelContainer.setVisibility(View.GONE);

        // When calling is off, INVISIBLE keeps the view's layout space while hiding it, and
        // removing the listener stops taps from dialing.
        if (canCallToClient) {
            tvCall.setVisibility(View.VISIBLE);
            tvCall.setOnClickListener(onCallPressed);
        } else {
            tvCall.setVisibility(View.INVISIBLE);
            tvCall.setOnClickListener(null);
        }

        // The presenter gets this activity as its view; initialize and getConfiguration must
        // follow construction before any other presenter call.
        presenter = new MainPresenterImpl(this);
        presenter.initialize(this);
        presenter.getConfiguration();
        // The marker map is created here; marker methods called before this point would find it
        // null.
        mapMarkers = new HashMap<>();
        placeAutocompleteSetup();
        // Starts with no error dialog so onStatusDriverError creates one the first time.
        mGenericConfirmationDialog = null;

        // Only when the device has no secure lock does the window also show over the lock screen,
        // dismiss it and turn the screen on; with a secure lock only the keep-screen-on flag from
        // earlier applies.
        if (!isDeviceSecure())
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        /**
         * start gps service
         */
        isGPSStarted = false;
        // Registering here and setting the flag keeps the first onStart from registering the same
        // receiver a second time.
        registerReceiver(mReceiver, new IntentFilter(getPackageName() + "." + getString(R.string.intent_filter_broadcast)));
        isMBroadcastRegister = true;
        registerReceiver(mGpsBroadcastReceiver,
                new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        isNoGPSBroadcastRegister = true;

        // The presenter starts the GPS service and reports back through onStartGPSService.
        presenter.startGPSService();
        // Puts the driver's network code, in bold, into the "Mi Red" drawer item title.
        showMyNetworkCode();
    }

    private void logUserToCrashlytics() {
        // Skips tagging when no account is loaded, so reports are sent without user details.
        if (DriverApplication.getAccount() != null) {
            Crashlytics.setUserEmail(DriverApplication.getAccount().getEmail());
            Crashlytics.setUserIdentifier(String.valueOf(DriverApplication.getAccount().getAccountId()));
            Crashlytics.setUserName(DriverApplication.getAccount().getFirstName() + " " + DriverApplication.getAccount().getLastName());
        }
    }

    /**
     * GPS provider broadcast
     */
    private final BroadcastReceiver mGpsBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the current state of the GPS provider instead of the intent extras, so any
            // provider change refreshes the banner correctly.
            isGPSConnected = mLocationManager.isProviderEnabled( LocationManager.GPS_PROVIDER );
            updateSystemConnectionMessage();
        }
    };

    /**
     * Every receiver that onStop unregisters is registered again here, guarded by its flag; after
     * that the GPS-dependent start-up runs and all three banner flags are refreshed.
     */
    @Override
    protected void onStart() {
        super.onStart();
        try {
            try {
                // Shows the installed versionName prefixed with "v "; if the package lookup fails,
                // the label reads "v -".
                tvVersionApp.setText("v " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
            } catch (Exception e) {
                e.printStackTrace();
                tvVersionApp.setText("v -");
            }


            if (!isMBroadcastRegister) {
                registerReceiver(mReceiver, new IntentFilter(getPackageName() + "." + getString(R.string.intent_filter_broadcast)));
                isMBroadcastRegister = true;
            }

            if (!isNoGPSBroadcastRegister) {
                registerReceiver(mGpsBroadcastReceiver,
                        new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
                isNoGPSBroadcastRegister = true;
            }


            // Registration and unregistration both use the application context's
            // LocalBroadcastManager, so the same instance handles the pair.
            if (!isOnLocationChangeReceiverRegister) {
                LocalBroadcastManager.getInstance(DriverApplication.context).registerReceiver(onLocationChangeReceiver, locationChangeFilter);
                isOnLocationChangeReceiverRegister = true;
            }

            if (!isCloseSessionBroadcastReceiverRegister) {
                registerReceiver(mCloseSessionBroadcastReceiver, new IntentFilter(getPackageName() + "." + getString(R.string.push_close_session)));
                isCloseSessionBroadcastReceiverRegister = true;
            }

            if (!mIsCourtesyTimeReceiverRegistered) {
                // Receives countdown updates for the courtesy counter; the same action name is
                // used by the broadcasts that drive mCourtesyTimeReceiver.
                registerReceiver(mCourtesyTimeReceiver, new IntentFilter("com.torbelor.tismartcab.driver.action_courtesy_time_start"));
                mIsCourtesyTimeReceiverRegistered = true;
            }

            // The internet receiver has no registration flag: it is registered on every onStart
            // and unregistered on every onStop, and it ignores events until initializeStart has
            // run.
            IntentFilter filterInternet = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(mInternetBroadcastReceiver, filterInternet);


        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Runs only once the presenter has reported the GPS service as started; otherwise
        // initializeStart waits for the first location broadcast.
        if (isGPSStarted) {

            initializeStart();
            presenter.validateStatus();
        }

        // Reads the MQTT state from the bound service; without a binding the flag keeps its last
        // value.
        if (isBinded && mMqttService != null) {
            isMqttConnected = mMqttService.isConnected();
        }

        isGPSConnected = mLocationManager.isProviderEnabled( LocationManager.GPS_PROVIDER );
        isInternetConnected = isInternetConnected();
        updateSystemConnectionMessage();
    }

    /**
     * Returns false when there is no active network as well as when the active one is not
     * connected.
     */
    private boolean isInternetConnected() {
        NetworkInfo nInfo = mConnectivityManager.getActiveNetworkInfo();
        return nInfo != null && nInfo.isConnected();
    }


    /**
     * isFirsTime makes the MQTT receiver registration and the service bind happen once per
     * activity instance; this class never sets it back to true, and the internet receiver also
     * waits on it.
     */
    private void initializeStart() {
        if (isFirsTime) {
            isFirsTime = false;
            // These action names must match the cases in mMqttBroadcastReceiver; an action listed
            // here without a matching case is received and ignored.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("cab-req");
            intentFilter.addAction("cab-forceservice");
            intentFilter.addAction("cab-sessionclose");
            intentFilter.addAction("cab-settingsupdated");
            intentFilter.addAction("srv-cancel");
            intentFilter.addAction("srv-cancel-admin");
            intentFilter.addAction("req-requestcancelledbyclient");
            intentFilter.addAction("req-assignedservice");
            intentFilter.addAction("cab-driverunassigned");
            intentFilter.addAction("act-system-connected");
            intentFilter.addAction("act-system-disconnected");

            LocalBroadcastManager.getInstance(this).registerReceiver(mMqttBroadcastReceiver, intentFilter);
            bindMqtt();
        }
    }

    /**
     * Starts the MQTT service if it is not running, so it keeps running apart from this binding,
     * and then binds to it; onServiceConnected sets isBinded once the bind succeeds.
     */
    private void bindMqtt() {

        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        boolean isServiceMqttRunning = false;
        // The service class is named by the package name plus a fixed suffix and loaded by
        // reflection; if that class is missing the error is only logged and isBinded stays false.
        String serviceName = getPackageName() + ".new_design_conductor.data.datasource.services.MqttServiceFlavor";
        // On newer Android versions this call reports only the app's own services, which is all
        // this check needs.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceName.equals(service.service.getClassName())) {
                isServiceMqttRunning = true;
            }
        }


        try {
            Intent intentMqtt = new Intent(this, Class.forName(serviceName));
            if (!isServiceMqttRunning)
                startService(intentMqtt);
            bindService(intentMqtt, mMqttServiceConnection, 1);
        } catch (ClassNotFoundException e){

            e.printStackTrace();
            Log.d("mqtt", "bindMqtt MainActivity");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Below API 23 the wake and lock-screen flags are added on every resume whatever
        // isDeviceSecure reports; from API 23 on only the flags from onCreate apply.
        if (Build.VERSION.SDK_INT < 23){
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }
    }

    /**
     * Each flag is cleared as its receiver is unregistered, so the next onStart registers it
     * again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        try {

            if (isOnLocationChangeReceiverRegister) {
                isOnLocationChangeReceiverRegister = false;
                LocalBroadcastManager.getInstance(DriverApplication.context).unregisterReceiver(onLocationChangeReceiver);
            }

            if (isMBroadcastRegister) {
                isMBroadcastRegister = false;
                unregisterReceiver(mReceiver);
            }

            if (isNoGPSBroadcastRegister) {
                isNoGPSBroadcastRegister = false;
                unregisterReceiver(mGpsBroadcastReceiver);
            }

            if (isCloseSessionBroadcastReceiverRegister) {
                isCloseSessionBroadcastReceiverRegister = false;
                unregisterReceiver(mCloseSessionBroadcastReceiver);
            }

            if (mIsCourtesyTimeReceiverRegistered) {
                mIsCourtesyTimeReceiverRegistered = false;
                unregisterReceiver(mCourtesyTimeReceiver);
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Wrapped on its own so a failure here cannot skip the flagged unregistrations above, and
        // the reverse.
        try {
            unregisterReceiver(mInternetBroadcastReceiver);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinds before the presenter is detached; the logout and session-close paths may already
        // have cleared isBinded, in which case this is skipped.
        if (isBinded && mMqttServiceConnection != null) {
            this.unbindService(mMqttServiceConnection);
            isBinded = false;
        }

        try {
            // An unregister failure is only logged so the presenter is still detached and
            // super.onDestroy still runs.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mMqttBroadcastReceiver);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        presenter.deattach();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button hides the soft keyboard, if a view has focus, before opening
        // the drawer; the result of super is returned for every item.
        switch (item.getItemId()) {
            case android.R.id.home:
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                View focusedView = getCurrentFocus();
                if (focusedView != null) {
                    imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                }
                drawerLayout.openDrawer(GravityCompat.START);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back finishes the activity directly instead of popping fragments or closing the drawer.
        finish();
    }

    @Override
    public void onEventPanicAlert() {
        // The panic widgets are reset before the presenter sends the alert.
        hideContainerPanic();
        presenter.alertPanic();
    }

    @Override
    public void showProgress(String message) {
        // Creates an indeterminate, non-cancelable dialog only when none is showing, so repeated
        // calls keep the first dialog and its message.
        if (!showProgressValidateShow()){
            Log.d("showProgress dentro", "no show");
            progressDialog = ProgressDialog.show(this, null, message, true, false);
        }else {
            Log.d("showProgress", "esta show");
        }
    }

    public boolean showProgressValidateShow(){
        return progressDialog != null && progressDialog.isShowing();
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onFinalizeService(Bundle bundle) {
        // A cost dialog is created only when no cost dialog is visible and added, no rating dialog
        // is visible, and no fragment already holds the cost dialog's tag.
        if (mCostServiceDialog == null || !mCostServiceDialog.isVisible() || !mCostServiceDialog.isAdded()) {
            if (mRatingServiceDialog == null || !mRatingServiceDialog.isVisible()) {
                mCostServiceDialog = CostServiceDialog.newInstance(this, bundle);
                if (getFragmentManager().findFragmentByTag(CostServiceDialog.TAG) == null) {
                    mCostServiceDialog.show(getFragmentManager(), CostServiceDialog.TAG);
                }
            }
        }
    }

    @Override
    public void navigateToSplash() {
        Intent intent = new Intent(this, SplashActivity.class);
        // Clearing the task means the splash screen becomes the only activity and this one cannot
        // be returned to with Back.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void openCancelDialog() {
        CancelServiceDialog cancelServiceDialog = CancelServiceDialog.newInstance(this, this);
        cancelServiceDialog.show(getFragmentManager(), CancelServiceDialog.TAG);
    }

    @Override
    public Fragment startGarageFragment() {
        Fragment garageFragment = Fragment.instantiate(this, GarageFragment.class.getName());
        // Allowing state loss lets the transaction commit even after onSaveInstanceState, which
        // this activity overrides without saving anything.
        getFragmentManager().beginTransaction().replace(R.id.flContent, garageFragment).commitAllowingStateLoss();
        return garageFragment;
    }

    @Override
    public Fragment startNewServiceFragment(ServiceEntity serviceEntity) {
        Fragment newserviceFragment = ServiceFragment.newInstance(this, this, serviceEntity);
        // The fragment is tagged with its class name; the MQTT handlers find it by that same tag,
        // so changing it here breaks request updates.
        getFragmentManager().beginTransaction().replace(R.id.flOverlapContent, newserviceFragment, ServiceFragment.class.getName()).commitAllowingStateLoss();
        return newserviceFragment;
    }

    @Override
    public void finalizeFragment(Fragment fragment) {
        // A null fragment is ignored, so callers may pass whatever they last stored.
        if (fragment != null) {
            getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * FULLNAME
     */
    @Override
    public void onfullName(String name) {
        // With client info disabled by configuration, the name field is blanked instead of hidden.
        if (showClientInfo) {
            tvFullName.setText(name);
        } else {
            tvFullName.setText("");
        }
    }

    @Override
    public void onAddress(String address) {
        tvNewserviceItemOrigin.setText(address);
    }

    /**
     * MAIN PRESENTER
     */
    @Override
    public void getCarSelected(GarageEntity garageEntity) {
        presenter.onCarSelected(garageEntity);
    }

    @Override
    public void loadImageCarSelected(String imagePath) {
        Glide.with(this).load(imagePath).into(ivDriverCar);
    }

    @Override
    public void loadCarModel(String model) {
        tvCarModel.setText(model);
    }

    @Override
    public void loadNumberUser(String phone) {
        // Stored only as the view's tag; onCallPressed reads it when the driver taps call.
        tvCall.setTag(phone);
    }

    @Override
    public void loadPlateNumber(String number) {
        tvPlateNumber.setText(number);
    }


    @Override
    public void loadDestiny(String address) {
        placesAutocomplete.setText(address);
    }

    @Override
    public void showDriver(double latitude, double longitude, float angle) {
        // The first call adds the driver marker and later calls move and rotate it; calls before
        // the map is ready are dropped, and each call reframes the camera through moveMarker.
        LatLng latLng = new LatLng(latitude, longitude);
        if (googleMap != null) {
            if (!mapMarkers.containsKey(DRIVER_KEY)) {
                mapMarkers.put(DRIVER_KEY, googleMap.addMarker(createMarkerOptions(MarkerType.DRIVER, latLng, angle)));
            } else {
                setNewPosition(mapMarkers.get(DRIVER_KEY), latLng, angle);
            }
            moveMarker();
        }
    }


    @Override
    public void originMarker(LatLng latLng) {
        // Without a ready map nothing is stored, so a later call tries to add the marker again.
        if (!mapMarkers.containsKey(ORIGIN_KEY)) {
            if (googleMap != null)
                mapMarkers.put(ORIGIN_KEY, googleMap.addMarker(createMarkerOptions(MarkerType.ORIGIN, latLng, 0.0f)));
        } else {
            setNewPosition(mapMarkers.get(ORIGIN_KEY), latLng, 0.0f);
        }
    }

    @Override
    public void removeOriginMarker() {
        // The marker is removed from the map and from mapMarkers, so the next originMarker call
        // creates a fresh one.
        if (mapMarkers.containsKey(ORIGIN_KEY)) {
            mapMarkers.get(ORIGIN_KEY).remove();
            mapMarkers.remove(ORIGIN_KEY);
        }
    }

    @Override
    public void destinyMarker(LatLng latLng) {
        // Adds the destination marker on the first call and moves it on later ones.
        if (!mapMarkers.containsKey(DESTINY_KEY)) {
            mapMarkers.put(DESTINY_KEY, googleMap.addMarker(createMarkerOptions(MarkerType.DESTINY, latLng, 0.0f)));
        } else {
            setNewPosition(mapMarkers.get(DESTINY_KEY), latLng, 0.0f);
        }
    }

    @Override
    public void removeDestinyMarker() {
        // Same removal pattern as the origin marker; moveMarker then falls back to the origin or
        // to the driver alone.
        if (mapMarkers.containsKey(DESTINY_KEY)) {
            mapMarkers.get(DESTINY_KEY).remove();
            mapMarkers.remove(DESTINY_KEY);
        }
    }

    /**
     * Assumes the driver marker exists, which showDriver ensures before calling it. A destination
     * marker wins over an origin marker: the camera is fitted to the driver plus that marker with
     * padding; with neither, it zooms on the driver.
     */
    private void moveMarker() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (mapMarkers.containsKey(DESTINY_KEY)) {
            builder.include(mapMarkers.get(DRIVER_KEY).getPosition()).include(mapMarkers.get(DESTINY_KEY).getPosition());
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), getResources().getDimensionPixelSize(R.dimen.map_bounds_padding)));
        } else if (mapMarkers.containsKey(ORIGIN_KEY)) {
            builder.include(mapMarkers.get(DRIVER_KEY).getPosition()).include(mapMarkers.get(ORIGIN_KEY).getPosition());
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), getResources().getDimensionPixelSize(R.dimen.map_bounds_padding)));
        } else {
            // The zoom level is the map_zoom dimension in pixels, so it grows with screen density;
            // the 12 to 17 zoom preference set in onMapReady clamps the result.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mapMarkers.get(DRIVER_KEY).getPosition(), getResources().getDimensionPixelSize(R.dimen.map_zoom)));
        }
    }

    /**
     * Each MarkerType supplies the icon resource and anchor point; rotation turns the icon to the
     * driver's bearing.
     */
    private MarkerOptions createMarkerOptions(MarkerType type, LatLng latLng, float rotation) {
        return new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(type.getImage()))
                .anchor(type.getAnchorX(), type.getAnchorY())
                .rotation(rotation);
    }

    private void setNewPosition(Marker marker, LatLng latLng, float rotation) {
        // Moves an existing marker in place instead of adding a new one, keeping one marker per
        // key.
        marker.setRotation(rotation);
        marker.setPosition(latLng);
    }

    /**
     * The toolbar becomes the action bar with a blank title, and the drawer toggle is created only
     * when an action bar exists.
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setTitle("");

            // The two string resources are the toggle's open and close descriptions for
            // accessibility.
            mActionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.app_name, R.string.accept);
            drawerLayout.addDrawerListener(mActionBarDrawerToggle);
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncing after onCreate makes the toggle icon match the drawer's current open or closed
        // state.
        mActionBarDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes configuration changes to the toggle so its icon follows the new layout.
        mActionBarDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void setupNavigationView() {
        // Credits load by default; the presence of a GENERAL entry with ID 2 turns them off and
        // hides the buy-credits item, whatever that entry's value is. A null configuration list
        // throws inside the loop and is caught, leaving credits on.
        try {
            navigationView.setNavigationItemSelectedListener(onItemSelectedListener);
            shouldLoadDriverCredits = true;
            for (ConfigurationEntity configuration : DriverApplication.getConfiguration()) {
                if (configuration.getBlockType().equals(BlockType.GENERAL) &&
                        configuration.getConfigurationID() == 2) {
                    shouldLoadDriverCredits = false;
                    navigationView.getMenu().findItem(R.id.navMenuBuyCredits).setVisible(false);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each drawer item starts its screen; after any item the Home entry is checked again and the
     * drawer closes, and returning true marks the event as handled.
     */
    private final NavigationView.OnNavigationItemSelectedListener onItemSelectedListener = new NavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull final MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navMenuReserva:
                    startActivity(ReservationActivity.newInstance(MainActivity.this));
                    break;
                case R.id.navMenuProfile:
                    startActivity(ProfileActivity.newInstance(MainActivity.this));
                    break;
                case R.id.navMenuContact:
                    startActivity(ContactUsActivity.newInstance(MainActivity.this));
                    break;
                case R.id.navMenuAbout:
                    startActivity(AboutActivity.newInstance(MainActivity.this));
                    break;
                case R.id.navMenuInbox:
                    startActivity(InboxActivity.newInstance(MainActivity.this));
                    break;
                case R.id.navMenuShare:
                    startActivity(ShareActivity.newInstance(MainActivity.this));
                    break;
                case R.id.navMenuServiceHistory:
                    startActivity(HistoryDailyActivity.newInstance(MainActivity.this));
                    break;
                case R.id.navMenuBillingStatement:
                    startActivity(BillingStatementDailyActivity.newInstance(MainActivity.this));
                    break;
                case R.id.navMenuBuyCredits:
                    // Configuration ID 47 decides between the add-credit and buy-credit screens;
                    // parseBoolean treats anything but a case-insensitive "true", including null,
                    // as false.
                    boolean isAddCredit = false;
                    if (DriverApplication.getConfiguration() != null) {
                        for (ConfigurationEntity configuration : DriverApplication.getConfiguration()) {
                            if (configuration.getConfigurationID() == 47) {
                                isAddCredit = Boolean.parseBoolean(configuration.getValue());
                                break;
                            }
                        }
                    }
                    if (isAddCredit) {
                        startActivity(AddCreditActivity.newInstance(MainActivity.this));
                    } else {
                        startActivity(BuyCreditActivity.newInstance(MainActivity.this));
                    }
                    break;
                case R.id.navMenuMiRed:
                    startActivity(MyNetworkActivity.newInstance(MainActivity.this));
                    break;
                case R.id.navMenuLogout:
                    // The MQTT binding is released before the confirmation shows, so it stays
                    // released even if the driver cancels; the subscribe methods rebind when next
                    // needed.
                    if (isBinded && mMqttServiceConnection != null) {
                        MainActivity.this.unbindService(mMqttServiceConnection);
                        isBinded = false;
                    }

                    AlertUtils.showMessageAcceptNegative(MainActivity.this,
                            R.string.close_session, R.string.wish_to_close_session, R.string.accept,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // removeAccount runs only when the driver confirms; the cancel
                                    // button has no listener.
                                    presenter.removeAccount(true);
                                }
                            },
                            R.string.cancel, null
                    );
                    break;
            }

            navigationView.setCheckedItem(R.id.navMenuHome);
            drawerLayout.closeDrawers();
            return true;
        }
    };

    @Override
    public void onStartGPSService() {
        // Read by onStart to decide whether initializeStart and validateStatus run.
        isGPSStarted = true;
    }

    /**
     * SavedInstaceState and broadcast
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // State is intentionally not saved
    }

    private boolean isFirsTime = true;
    /**
     * Only a type extra of 2 is handled: it opens the location-settings resolution held by
     * GPSService.status. Intents without the extra or with another type are ignored.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.hasExtra("type")) {
                switch (intent.getIntExtra("type", 0)) {
                    case 2:
                        try {
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            GPSService.status.startResolutionForResult(MainActivity.this, REQUEST_CHECK_SETTINGS );

                        } catch (IntentSender.SendIntentException e) {
                            if (e != null) {
                                e.printStackTrace();
                            }
                        }
                        break;
                }
            }
        }
    };

    @Override
    public void onStatusDriverError(String message) {
        // A new error dialog is built only when none is visible; its retry button dismisses it and
        // asks the presenter to validate the driver status again.
        if (mGenericConfirmationDialog == null || !mGenericConfirmationDialog.isVisible()) {
            mGenericConfirmationDialog = GenericConfirmationDialog.newInstance(MainActivity.this,
                    GenericConfirmationDialog.ImageStateEnum.BAD,
                    message,
                    getString(R.string.retry),
                    null, new GenericConfirmationDialog.GenericConfirmationDialogListener() {
                        @Override
                        public void onPositiveButtonClick() {
                            try {
                                if (mGenericConfirmationDialog != null) {
                                    mGenericConfirmationDialog.dismissAllowingStateLoss();
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            presenter.validateStatus();
                        }

                        @Override
                        public void onNegativeButtonClick() {

                        }
                    }
            );
            // All confirmation dialogs share one tag, so this check also keeps the error dialog
            // from stacking over any other confirmation dialog.
            if (getFragmentManager().findFragmentByTag(GenericConfirmationDialog.TAG) == null) {
                mGenericConfirmationDialog.show(getFragmentManager(), GenericConfirmationDialog.TAG);
            }
        }
    }

    private void initializeMap() {
        // The map loads asynchronously and onMapReady receives it; until then googleMap is null
        // and the marker methods skip drawing.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.gmaps);
        mapFragment.getMapAsync(this);

        mToastGPS = Toast.makeText(getApplicationContext(), "Obteniendo posición GPS", Toast.LENGTH_SHORT);
        mToastGPS.show();
    }

    /**
     * Builds options with every gesture and zoom control off and zoom limited to 10 through 17.
     */
    private GoogleMapOptions createGoogleMapOptions() {
        GoogleMapOptions options = new GoogleMapOptions();

        options.compassEnabled(false);
        options.zoomControlsEnabled(false);
        options.zoomGesturesEnabled(false);
        options.rotateGesturesEnabled(false);
        options.scrollGesturesEnabled(false);
        options.tiltGesturesEnabled(false);
        options.maxZoomPreference(17.0f);
        options.minZoomPreference(10.0f);
        return options;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Zoom is held between 12 and 17 for every later camera move; a location GPSService
        // already holds is shown immediately.
        this.googleMap = googleMap;
        this.googleMap.setMaxZoomPreference(17.0f);
        this.googleMap.setMinZoomPreference(12.0f);
        try {
            Location location = GPSService.getLocation();
            if (location != null)
                loadDriverAndShowPosition( location );

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onMapLoaded() {
        // Repeats the centering of onMapReady with whatever location GPSService holds once the map
        // has loaded.
        try {
            Location location = GPSService.getLocation();
            if (location != null)
                loadDriverAndShowPosition( location );
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void loadDriverAndShowPosition( Location location ){
        // The presenter receives the position first, then the camera jumps there without
        // animation, and the "obtaining position" toast is swapped for an "updated" one.
        if (presenter != null )
            presenter.loadDriverPosition(location.getLatitude(), location.getLongitude(), location.getBearing());

        if (googleMap != null)
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), getResources().getDimensionPixelSize(R.dimen.map_zoom)));

        if (this.mToastGPS != null)
            this.mToastGPS.cancel();

        mToastGPS = Toast.makeText(getApplicationContext(), "Posición GPS actualizada", Toast.LENGTH_SHORT);
        mToastGPS.show();
    }

    /**
     * START PLACEAUTOCOMPLETE
     */
    private void placeAutocompleteSetup() {
        // Suggestions start after three typed characters.
        placesAutocomplete.setThreshold(3);
        placesAutocomplete.setAdapter(new PlaceAutocompleteAdapter(this));
        placesAutocomplete.setOnItemClickListener(adapterOnClick);
    }

    private final AdapterView.OnItemClickListener adapterOnClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, final View view, int position, long id) {
            // The adapter's items are PlaceEntity objects; the chosen address goes into the field
            // and becomes the destination through the presenter.
            PlaceEntity place = (PlaceEntity) adapterView.getItemAtPosition(position);
            placesAutocomplete.setText(place.getDirection());
            presenter.setDestiny(place);
        }

    };
    /**
     * Close session broadcast
     **/
    private final BroadcastReceiver mCloseSessionBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Opens the splash screen on a cleared task; unlike onCMDCabSessionClose it does not
            // unbind or stop services or clear the account.
            Intent cs = new Intent(MainActivity.this, SplashActivity.class);
            cs.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(cs);
        }
    };
    // proccess close session
    private boolean isCloseSessionBroadcastReceiverRegister = false;
    // proccess broadcasts
    private boolean isMBroadcastRegister = false;
    /**
     * These flags pair each register call in onStart with its unregister in onStop so neither runs
     * twice.
     */
    private boolean isNoGPSBroadcastRegister = false;
    private boolean isOnLocationChangeReceiverRegister = false;

    private final BroadcastReceiver onLocationChangeReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing extras default to 0, so an intent without coordinates is passed on as
            // latitude 0 and longitude 0.
            double latitude = intent.getDoubleExtra("latitude", 0);
            double longitude = intent.getDoubleExtra("longitude", 0);
            float rotation = intent.getFloatExtra("rotation", 0);


            presenter.loadDriverPosition(latitude, longitude, rotation);

            // The first location ever received starts the MQTT setup through initializeStart.
            if (!hasCurrentLocation) {
                hasCurrentLocation = true;
                initializeStart();
            }
        }
    };

    /**
     * START CIRCULAR REVEAL
     **/
    @Override
    public ObjectAnimator showDriverContainer() {
        // Returns null when the container is already shown, so callers must expect no animator.
        // The move is relative to the current Y: with Y at 1000 and an offset of 200, show targets
        // 800 and hide returns to 1000.
        ObjectAnimator animator = null;
        if (!isShowingDriverContainer) {
            animator = AnimationUtil.translationY(llDriverContainer, llDriverContainer.getY() - translationContainerY);
            isShowingDriverContainer = true;
        }
        return animator;
    }

    @Override
    public ObjectAnimator hideDriverContainer() {
        // Mirrors showDriverContainer; the flag starts true, so the first call that has an effect
        // is a hide.
        ObjectAnimator animator = null;
        if (isShowingDriverContainer) {
            animator = AnimationUtil.translationY(llDriverContainer, llDriverContainer.getY() + translationContainerY);
            isShowingDriverContainer = false;
        }
        return animator;
    }

    @Override
    public Animator showDriverImage() {
        // The car image starts hidden, so the first call returns a reveal animator and repeated
        // calls return null.
        Animator animator = null;
        if (!isShowingDriverImage) {
            animator = AnimationUtil.circleReveal(ivDriverCar);
            isShowingDriverImage = true;
        }
        return animator;
    }

    @Override
    public Animator hideDriverImage() {
        // Returns null when the image is already hidden, matching showDriverImage.
        Animator animator = null;
        if (isShowingDriverImage) {
            animator = AnimationUtil.circleCover(ivDriverCar);
            isShowingDriverImage = false;
        }
        return animator;
    }

    @Override
    public ObjectAnimator mainButtonMoveToCenter() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Centers the button horizontally: on a 1080 px wide screen with a 168 px button the
        // target is (1080 - 168) / 2 = 456, using integer division.
        ObjectAnimator animator = AnimationUtil.translationX(ibMainButton, (displaymetrics.widthPixels - ibMainButton.getWidth()) / 2);
        return animator;
    }

    @Override
    public ObjectAnimator mainButtonMoveToRight() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Converts 8 dp to pixels via densityDpi / 160; at 480 dpi that is 24 px, so a 168 px
        // button on a 1080 px screen targets 888.
        int pixelmargin = displaymetrics.densityDpi * 8 / 160;
        ObjectAnimator animator = AnimationUtil.translationX(ibMainButton, (displaymetrics.widthPixels - ibMainButton.getWidth() - pixelmargin));
        return animator;
    }

    @Override
    public ObjectAnimator mainButtonMoveToUp() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // The target leaves the button's height plus translationY1 above the bottom edge of the
        // display.
        ObjectAnimator animator = AnimationUtil.translationY(ibMainButton, (displaymetrics.heightPixels - ibMainButton.getHeight() - translationY1));
        return animator;
    }

    @Override
    public ObjectAnimator mainButtonMoveABitToUp() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // 104 dp at 480 dpi is 104 * 480 / 160 = 312 px, subtracted with the button height and
        // translationDeltaY from the screen height.
        int pixelmargin = displaymetrics.densityDpi * 104 / 160;
        ObjectAnimator animator = AnimationUtil.translationY(ibMainButton, (displaymetrics.heightPixels - pixelmargin - ibMainButton.getHeight() - translationDeltaY));
        return animator;
    }

    @Override
    public ObjectAnimator mainButtonFullMoveToBottom() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int pixelmargin = displaymetrics.densityDpi * 16 / 160;
        // 16 dp, 48 px at 480 dpi, is added back after removing the driver container's height, so
        // the button sits that far below the container's top edge.
        ObjectAnimator animator = AnimationUtil.translationY(ibMainButton, (displaymetrics.heightPixels - llDriverContainer.getHeight() + pixelmargin - ibMainButton.getHeight()));
        return animator;
    }

    private boolean isShowingDriverContainer = true;
    private boolean isShowingDriverImage = false;

    /**
     * CANCEL
     **/
    private boolean isShowingCancel = false;
    /**
     * Both default to true and are set from configuration in onCreate only; a settings update does
     * not recompute them.
     */
    private boolean showClientInfo = true;
    private boolean canCallToClient = true;

    @Override
    public Animator showCancel() {
        Animator animator = null;
        // Same null-returning toggle as the driver image, applied to the draggable cancel view.
        if (!isShowingCancel) {
            Log.d(TAG, "showCancel");
            animator = AnimationUtil.circleReveal(ivCancel);
            isShowingCancel = true;
        }
        return animator;
    }

    @Override
    public Animator hideCancel() {
        Animator animator = null;
        if (isShowingCancel) {
            Log.d(TAG, "hideCancel");
            animator = AnimationUtil.circleCover(ivCancel);
            isShowingCancel = false;
        }
        return animator;
    }

    @Override
    public void showRouteInfo() {
        Log.d(TAG, "showRouteInfo");
        cardPassenger.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRouteInfo() {
        Log.d(TAG, "hideRouteInfo");
        cardPassenger.setVisibility(View.GONE);
    }

    @Override
    public void showMessageInService() {
        Log.d(TAG, "showMessageInService");
        tvMessageStatus.setVisibility(View.VISIBLE);
    }

    private void showNewAssignement() {
        // The shared confirmation tag keeps this message from opening while any confirmation
        // dialog is attached.
        if (getFragmentManager().findFragmentByTag(GenericConfirmationDialog.TAG) == null) {
            GenericConfirmationDialog.newInstance(
                    this,
                    GenericConfirmationDialog.ImageStateEnum.OK,
                    "Se le ha asignado un nuevo servicio",
                    "Aceptar", null, null).show(getFragmentManager(), GenericConfirmationDialog.TAG);
        }
    }

    @Override
    public void hideMessageInService() {
        Log.d(TAG, "hideMessageInService");
        tvMessageStatus.setVisibility(View.GONE);
    }

    @Override
    public void setMessage(String message) {
        tvMessageStatus.setText(message);
    }

    @Override
    public void showAutoComplete() {
        Log.d(TAG, "showAutoComplete");
        placesAutocomplete.setVisibility(View.VISIBLE);
        toolbar.requestFocus();
    }

    @Override
    public void hideAutoComplete() {
        Log.d(TAG, "hideAutoComplete");
        placesAutocomplete.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setItemPinToOrigin() {
        Log.d(TAG, "setItemPinToOrigin");
        tvNewserviceItemOrigin.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pin_blue, 0, 0, 0);
    }

    @Override
    public void setItemPinToDestiny() {
        Log.d(TAG, "setItemPinToDestiny");
        tvNewserviceItemOrigin.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pin_red, 0, 0, 0);
    }

    @Override
    public void showPanic() {
        Log.d(TAG, "showPanic");
        llPanic.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePanic() {
        Log.d(TAG, "hidePanic");
        llPanic.setVisibility(View.GONE);
    }

    @Override
    public void showCall(int modalityServiceId) {
        Log.d(TAG, "showCall");
        // With calling disabled the view is made INVISIBLE; otherwise a modality id of 4 removes
        // it with GONE and any other id shows it.
        if (canCallToClient) {
            if (modalityServiceId == 4) {
                tvCall.setVisibility(View.GONE);
            } else {
                tvCall.setVisibility(View.VISIBLE);
            }
        } else {
            tvCall.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void hideCall() {
        Log.d(TAG, "hideCall");
        tvCall.setVisibility(View.GONE);
    }

    @Override
    public void bringToFront() {
        // The reveal starts and the flag is set at once, while sendToBack clears its flag only
        // when the cover animation ends, so a bringToFront during that animation does nothing.
        if (!isShowing) {
            AnimationUtil.circleReveal(ibMainButton).start();
            isShowing = true;
        }
    }

    @Override
    public void sendToBack() {
        if (isShowing) {
            Animator animator = AnimationUtil.circleCover(ibMainButton);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isShowing = false;
                }
            });
            animator.start();
        }
    }

    @Override
    public void setMainButtonTurnOn() {
        // Each of these setters swaps only the main button's icon; the action behind a tap is
        // decided by the presenter's state.
        ibMainButton.setImageResource(R.drawable.ic_encender);
    }

    @Override
    public void setMainButtonTurnOff() {
        ibMainButton.setImageResource(R.drawable.ic_apagar);
    }

    @Override
    public void setMainButtonOnRoute() {
        ibMainButton.setImageResource(R.drawable.ic_llegue);
    }

    @Override
    public void setMainButtonOnBoard() {
        ibMainButton.setImageResource(R.drawable.ic_abordo);
    }

    @Override
    public void setMainButtonToFinish() {
        ibMainButton.setImageResource(R.drawable.ic_terminar);
    }


    @Override
    protected void onPermissionAccept() {

    }

    @Override
    public void onMessageError(String message) {
        // Shows the presenter's error text as a short toast.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * RATING
     **/
    @Override
    public void onEventDialogRating(Bundle bundle) {
        // Opens the rating dialog only when none is visible, and each time it opens the driver's
        // credits are fetched again.
        if (mRatingServiceDialog == null || !mRatingServiceDialog.isVisible()) {
            mRatingServiceDialog = RatingServiceDialog.newInstance(this, bundle);
            mRatingServiceDialog.show(getFragmentManager(), RatingServiceDialog.TAG);
            presenter.getDriverCredits();
        }
    }

    @Override
    public void startIntent(Intent intent) {
        // The navigation event is logged before the start attempt; a failure such as no app
        // handling the intent is only printed.
        Answers.getInstance().logCustom(new CustomEvent("Request Navigation"));
        try{
            startActivity(intent);
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * CANCELSERVICE INTEFACE
     **/
    @Override
    public void onCancelService() {
        // Invoked by CancelServiceDialog once the driver confirms cancelling the service.
        presenter.serviceCancelByUser();
    }

    @Override
    public void onCancelReserve() {
        // Shows an informational message only; nothing is cancelled from here.
        AlertUtils.showMessageAccept(MainActivity.this,
                null, R.string.reserve_cancel, R.string.accept, null);
    }

    /**
     * RatingServiceDialog Interface
     */
    @Override
    public void onRatingFinished() {
        // Called when the rating dialog finishes, closing the service that was in progress.
        presenter.finishServiceInProgress();
    }


    @Override
    public void showContainerCancel(boolean active) {
        // Shows or hides the whole drag container.
        rlCancelContainer.setVisibility((active) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCancelDrag(boolean active) {
        // Removing the callback while hiding ivCancel means drops are no longer reported and
        // cancelService cannot fire.
        rlCancelContainer.setCallback((active) ? dragLayoutCallback : null);
        ivCancel.setVisibility((active) ? View.VISIBLE : View.GONE);
    }

    /**
     * DRAG
     **/
    private void setupCancel() {
        // Outline clipping exists from API 21, so older devices get a square cancel view.
        if (Build.VERSION.SDK_INT > 20) {
            ViewOutlineProvider outlineProviderCircle = new CircleOutlineProvider();
            ivCancel.setOutlineProvider(outlineProviderCircle);
            ivCancel.setClipToOutline(true);
        }
        rlCancelContainer.addDragView(ivCancel);
        rlCancelContainer.addTrashView(ivTrash);
        rlCancelContainer.setCallback(dragLayoutCallback);
    }

    /**
     * onDragDrop(true) means the view is over the drop area: it is raised, the trash icon revealed
     * and the background and label shown; false reverses each step. A completed drop calls
     * cancelService.
     */
    private final DragFrameLayout.DragLayoutCallback dragLayoutCallback = new DragFrameLayout.DragLayoutCallback() {
        @Override
        public void onDragDrop(boolean isDropUpOnContainer) {
            // translationZ needs API 21, so older devices skip the lift.
            if (Build.VERSION.SDK_INT > 20) {
                ivCancel.animate()
                        .translationZ((isDropUpOnContainer) ? 50.0f : 0.0f)
                        .setDuration(100);
            }

            if (isDropUpOnContainer)
                AnimationUtil.circleReveal(ivTrash).start();
            else
                AnimationUtil.circleCover(ivTrash).start();

            vCancelBackground.setVisibility((isDropUpOnContainer) ? View.VISIBLE : View.GONE);
            tvCancelLabel.setVisibility((isDropUpOnContainer) ? View.VISIBLE : View.GONE);
        }

        @Override
        public void cancelService() {
            presenter.cancelService();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS:
                // Any result for the settings request, including a refusal, asks the GPS side to
                // update the location through a broadcast.
                sendBroadcast(new Intent(getPackageName() + "." + getString(R.string.intent_filter_broadcast_update_location)));
                break;
        }
    }

    /** BACKGROUND **/
    @Override
    public void showCourtesyCounter(int waitingTime) {
        // Starts the countdown service with the waiting time in seconds; the counter becomes
        // visible only when the service's first broadcast arrives.
        Intent serviceIntent = new Intent(this, CourtesyTimeService.class);
        serviceIntent.putExtra("courtesy_time_sec_amount", waitingTime);
        startService(serviceIntent);
    }

    @Override
    public void hideCourtesyCounter(CourtesyTimeService.CourtesyTimeEnum courtesyTimeEnum) {
        // Hides the counter and tells the countdown through the inverse action which final state
        // to take.
        rlCounterCourtesy.setVisibility(View.GONE);
        Intent intent = new Intent("com.torbelor.tismartcab.driver.action_courtesy_time_start_inverse");
        intent.putExtra("courtesy_time_state", courtesyTimeEnum);
        sendBroadcast(intent);
    }

    private void updateProgressTimer(int progressAmount) {
        sbProgressBackground.setProgress(progressAmount);
    }

    private void updateCountTimer(String courtesyValue) {
        tvCourtesyCounterValue.setText(courtesyValue);
    }

    private boolean mIsCourtesyTimeReceiverRegistered = false;
    private boolean mIsCourtesyTimeContainerVisible = false;
    private BroadcastReceiver mCourtesyTimeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The first broadcast of a countdown sets the progress maximum, defaulting to 60, and
            // shows the counter; CANCEL and STOPPED clear the flag so the next countdown sets the
            // maximum again.
            String courtesyTimeValue = intent.getStringExtra("courtesy_time_amount");

            if (!mIsCourtesyTimeContainerVisible) {
                mIsCourtesyTimeContainerVisible = true;
                int progressMax = intent.getIntExtra("courtesy_time_progress_max", 60);
                setProgressMax(progressMax);
            }

            CourtesyTimeService.CourtesyTimeEnum countDownType = (CourtesyTimeService.CourtesyTimeEnum) intent.getSerializableExtra("courtesy_time_state");
            switch (countDownType) {
                case UP:
                    // While counting up the bar stays full and only the text changes.
                    sbProgressBackground.setProgress(sbProgressBackground.getMax());
                    updateCountTimer(courtesyTimeValue);
                    break;
                case DOWN:
                    // While counting down the bar takes the progress sent by the service,
                    // defaulting to 60.
                    int progressAmount = intent.getIntExtra("courtesy_time_progress_amount", 60);
                    updateProgressTimer(progressAmount);
                    updateCountTimer(courtesyTimeValue);
                    break;
                case CANCEL:
                    mIsCourtesyTimeContainerVisible = false;
                    break;
                case STOPPED:
                    mIsCourtesyTimeContainerVisible = false;
                    // The total elapsed time, defaulting to 1, goes to the presenter before the
                    // client is marked on board.
                    int totalAmount = intent.getIntExtra("courtesy_time_total", 1);
                    Log.d("timer ", totalAmount+"");
                    sendTimeToService(totalAmount);
                    break;
            }
        }
    };

    private void setProgressMax(int maxProgress) {
        rlCounterCourtesy.setVisibility(View.VISIBLE);
        sbProgressBackground.setMax(maxProgress);
    }

    private void sendTimeToService(int time) {
        // The amount must be stored before onClientOnBoard so the presenter can use it in that
        // step.
        presenter.setCourtesyTimeAmount(time);
        presenter.onClientOnBoard();
    }

    @Override
    public void visbleDetailEncomienda() {
        // Swaps the call action for the parcel-detail action, and visbleCall swaps it back.
        tvCall.setVisibility(View.GONE);
        tvEncomienda.setVisibility(View.VISIBLE);

    }

    @Override
    public void visbleCall() {
        tvCall.setVisibility(View.VISIBLE);
        tvEncomienda.setVisibility(View.GONE);
    }

    private DetailEncomiendaDialog dialogInfo;

    @OnClick(R.id.tv_encomienda)
    protected void onClickDetailEncomienda() {
        // Opens a read-only copy without buttons or a callback; it is not kept in dialogInfo, so
        // dismisDialogInfoDelivery does not close it.
        DetailEncomiendaDialog dialog = DetailEncomiendaDialog.newInstance(this);
        dialog.setVisibleButton(false);
        dialog.show(getFragmentManager(), "TAG");
    }

    @Override
    public void onShowDetailEncomeinda() {
        // A new instance is created when none is attached. While the last one is attached, later
        // calls show nothing.
        if (dialogInfo == null || !dialogInfo.isAdded()) {
            // The stored instance gets buttons and this activity as its callback, so accepting or
            // cancelling reaches onAcceptDelivery or onCancelServiceDelivery.
            dialogInfo = DetailEncomiendaDialog.newInstance(this);
            dialogInfo.setVisibleButton(true);
            dialogInfo.setCallback(this);
            if (!dialogInfo.isVisible() || !dialogInfo.isAdded()) {
                dialogInfo.show(getFragmentManager(), "TAG");
            }
        }
    }

    @Override
    public void onAcceptDelivery() {
        // Accepting a delivery marks the client on board through the presenter.
        presenter.onClientOnBoard();
    }

    @Override
    public void onCancelServiceDelivery() {
        // Declining a delivery runs the same cancellation as the drag-to-cancel gesture.
        presenter.cancelService();
    }

    @Override
    public void dismisDialogInfoDelivery() {
        // Dismisses with state loss allowed, so MQTT handlers can call it even after the
        // activity's state is saved.
        if (dialogInfo != null) {
            if (dialogInfo.isAdded()) {
                dialogInfo.dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void showServiceAcepted() {
        // The accepted dialog shows only when no accept dialog is added or tagged and no
        // confirmation dialog is attached; the analytics event is logged only when it actually
        // shows.
        if ((mAcceptServiceDialog == null || !mAcceptServiceDialog.isAdded())
                && getFragmentManager().findFragmentByTag(AcceptServiceDialog.TAG) == null
                && getFragmentManager().findFragmentByTag(GenericConfirmationDialog.TAG) == null) {
            Answers.getInstance().logCustom(new CustomEvent("Service Accepted"));
            mAcceptServiceDialog = AcceptServiceDialog.newInstance(this);
            mAcceptServiceDialog.show(getFragmentManager(), AcceptServiceDialog.TAG);
        }
    }

    /**
     * MQTT RECEIVER
     **/
    private final BroadcastReceiver mMqttBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // srv-cancel and srv-cancel-admin share one handler and differ only in the byClient
            // flag that picks the message wording.
            switch (intent.getAction()) {
                case "cab-req":
                    onCMDCabRequest(intent.getStringExtra(MQTT_DATA));
                    break;
                case "cab-forceservice":
                    onCMDCabForceService(intent.getStringExtra(MQTT_DATA));
                    break;
                case "cab-sessionclose":
                    onCMDCabSessionClose();
                    break;
                case "cab-settingsupdated":
                    onCMDCabSettingsUpdate();
                    break;
                case "srv-cancel":
                    onCMDServiceCancel(intent.getStringExtra(MQTT_DATA), true);
                    break;
                case "srv-cancel-admin":
                    onCMDServiceCancel(intent.getStringExtra(MQTT_DATA), false);
                    break;
                case "req-assignedservice":
                    onCMDRequestAssignedService(intent.getStringExtra(MQTT_DATA));
                    break;
                case "req-requestcancelledbyclient":
                    onCMDRequestCancelled(intent.getStringExtra(MQTT_DATA));
                    break;
                case "cab-driverunassigned":
                    onCMDCabDriverUnassigned(intent.getStringExtra(MQTT_DATA));
                    break;
                case "act-system-disconnected":
                    isMqttConnected = false;
                    updateSystemConnectionMessage();
                    break;
                case "act-system-connected":
                    isMqttConnected = true;
                    updateSystemConnectionMessage();
                    break;
            }
        }
    };

    /**
     * Handled only while a ServiceFragment is attached; a payload such as {"requestid": 57} passes
     * 57 to newRequest, and malformed JSON is only logged.
     */
    private void onCMDCabRequest(String data) {
        Fragment fragment = getFragmentManager().findFragmentByTag(ServiceFragment.class.getName());
        if (fragment != null) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                ((ServiceFragment) fragment).newRequest(jsonObject.getInt(MQTT_DATA_REQUESTID));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void onCMDCabForceService(String data) {
        Fragment fragment = getFragmentManager().findFragmentByTag(ServiceFragment.class.getName());
        if (fragment != null) {
            // The old service fragment is removed with a plain commit, which throws if the state
            // has already been saved.
            getFragmentManager().beginTransaction().remove(fragment).commit();
        }

        // This dialog has no tag check, so it can open over another confirmation dialog; the sound
        // plays and the status is validated afterwards.
        GenericConfirmationDialog.newInstance(this,
                GenericConfirmationDialog.ImageStateEnum.OK,
                "Se te ha asignado un nuevo servicio",
                "Aceptar", null, null).show(getFragmentManager(), GenericConfirmationDialog.TAG);

        SoundUtil.play();

        if (presenter != null) {
            presenter.validateStatus();
        }
    }

    private void onCMDCabSessionClose() {
        // Nothing happens until the driver accepts; then the MQTT binding is released, the GPS and
        // MQTT services are stopped if running, the account is cleared and the splash screen
        // opens.
        GenericConfirmationDialog.newInstance(this,
                GenericConfirmationDialog.ImageStateEnum.OK,
                "Se ha cerrado su sesión en este dispositivo",
                "Aceptar", null, new GenericConfirmationDialog.GenericConfirmationDialogListener() {
                    @Override
                    public void onPositiveButtonClick() {
                        if (isBinded && mMqttServiceConnection != null) {
                            MainActivity.this.unbindService(mMqttServiceConnection);
                            isBinded = false;
                        }

                        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                        boolean isServiceRunning = false;
                        // The GPS service class name is built and loaded the same way bindMqtt
                        // does for the MQTT service.
                        String serviceName = getPackageName() + ".new_design_conductor.data.datasource.services.GPSServiceFlavor";
                        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                            if (serviceName.equals(service.service.getClassName())) {
                                isServiceRunning = true;
                            }
                        }

                        if (isServiceRunning) {
                            try {
                                Intent serviceGPS = new Intent(MainActivity.this, Class.forName(serviceName));
                                stopService(serviceGPS);
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                        }


                        boolean isService = false;
                        String service = getPackageName() + ".new_design_conductor.data.datasource.services.MqttServiceFlavor";
                        for (ActivityManager.RunningServiceInfo service1 : manager.getRunningServices(Integer.MAX_VALUE)) {
                            if (service.equals(service1.service.getClassName())) {
                                isService = true;
                            }
                        }


                        try {
                            Intent intentMqtt = new Intent(MainActivity.this, Class.forName(service));
                            if (isService)
                                stopService(intentMqtt);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }

                        // The account is cleared before navigating so the splash screen starts
                        // signed out.
                        DriverApplication.setAccount(null);
                        navigateToSplash();
                    }

                    @Override
                    public void onNegativeButtonClick() {

                    }
                }
        ).show(getFragmentManager(), GenericConfirmationDialog.TAG);

    }

    private void onCMDCabSettingsUpdate() {
        if (presenter != null) {
            // Fetches configuration again from the presenter; the flags read in onCreate are not
            // recomputed here.
            presenter.getConfiguration();
        }
    }

    private void onCMDServiceCancel(String data, boolean byClient) {
        // Any open delivery-detail dialog is closed first, and the status is validated even when
        // another confirmation dialog kept this message from showing.
        dismisDialogInfoDelivery();
        if (getFragmentManager().findFragmentByTag(GenericConfirmationDialog.TAG) == null) {
            GenericConfirmationDialog.newInstance(this,
                    GenericConfirmationDialog.ImageStateEnum.BAD,
                    String.format(Locale.US, "Su servicio ha sido cancelado por el %s", ((byClient) ? "cliente" : "operador")),
                    "Aceptar", null, null).show(getFragmentManager(), GenericConfirmationDialog.TAG);
        }

        //close
        if (presenter != null) {
            presenter.validateStatus();
        }


    }

    private void onCMDRequestAssignedService(String data) {
        try {


            // Example payload {"requestid": 57, "driverid": 12, "serviceid": 900}: the request is
            // unsubscribed in every case, then service 900 is subscribed if 12 is this driver's
            // account id and unsubscribed otherwise.
            JSONObject jsonObject = new JSONObject(data);
            int requestId = jsonObject.getInt(MQTT_DATA_REQUESTID);
            int driverId = jsonObject.getInt(MQTT_DATA_DRIVERID);

            // The last-location state in GPSService is reset before the subscription changes.
            GPSService.resetLastLocationVariables();
            unsubscribeFromRequest(requestId);

            if (driverId == DriverApplication.getAccount().getAccountId()) {
                showServiceAcepted();
                subscribeToService(jsonObject.getInt(MQTT_DATA_SERVICEID));
            } else {
                unsubscribeFromService(jsonObject.getInt(MQTT_DATA_SERVICEID));
                // Configuration ID 41 with value "true", ignoring case, turns multiple selection
                // on; only without it does a lost request tell the fragment the driver was not
                // accepted.
                boolean isMultipleSelection = false;
                if (DriverApplication.getConfiguration() != null) {
                    for (ConfigurationEntity configuration : DriverApplication.getConfiguration()) {
                        if (configuration.getConfigurationID() == 41 && configuration.getValue().equalsIgnoreCase("true")) {
                            isMultipleSelection = true;
                            break;
                        }
                    }
                }

                Fragment fragment = getFragmentManager().findFragmentByTag(ServiceFragment.class.getName());
                if (fragment != null) {
                    ((ServiceFragment) fragment).removeByIdRequest(requestId);
                }

                if (!isMultipleSelection && fragment != null) {
                    ((ServiceFragment) fragment).onNoAccepted(false);
                }
            }

            if (presenter != null) {
                presenter.validateStatus();
            }
        } catch(Exception exception) {
            exception.printStackTrace();
        }
    }

    private void onCMDRequestCancelled(String data) {
        /* CANCELANDOSE THE REQUEST */
        boolean isMultipleSelection = false;
        if (DriverApplication.getConfiguration() != null) {
            for (ConfigurationEntity configuration : DriverApplication.getConfiguration()) {
                if (configuration.getConfigurationID() == 41 && configuration.getValue().equalsIgnoreCase("true")) {
                    isMultipleSelection = true;
                    break;
                }
            }
        }

        try {
            JSONObject jsonObject = new JSONObject(data);
            int requestId = jsonObject.getInt(MQTT_DATA_REQUESTID);

            Fragment fragment = getFragmentManager().findFragmentByTag(ServiceFragment.class.getName());
            if (fragment != null) {
                ((ServiceFragment) fragment).removeByIdRequest(requestId);
            }

            if (!isMultipleSelection && fragment != null) {
                // isWaiting is read before onNoAccepted(true) so the decision to validate uses the
                // fragment's state before that call.
                boolean isWaiting = (((ServiceFragment) fragment).isWaiting());
                ((ServiceFragment) fragment).onNoAccepted(true);
                if (isWaiting && presenter != null) {
                    presenter.validateStatus();
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void onCMDCabDriverUnassigned(String data) {
        try{
            JSONObject jsonObject = new JSONObject(data);
            int driverId = jsonObject.getInt(MQTT_DATA_DRIVERID);

            // Only an unassignment of this driver's own account is handled; messages for other
            // drivers are ignored.
            if (driverId == DriverApplication.getAccount().getAccountId()) {
                dismisDialogInfoDelivery();
                Fragment fragment = getFragmentManager().findFragmentByTag(ServiceFragment.class.getName());
                if (fragment != null) {
                    getFragmentManager().beginTransaction().remove(fragment).commit();
                }

                if (getFragmentManager().findFragmentByTag(GenericConfirmationDialog.TAG) == null) {
                    GenericConfirmationDialog.newInstance(this,
                            GenericConfirmationDialog.ImageStateEnum.OK,
                            "Se te ha desasignado el servicio",
                            "Aceptar", null, null).show(getFragmentManager(), GenericConfirmationDialog.TAG);
                }
                if (presenter != null) {
                    // The presenter's current service is unsubscribed before the status is
                    // validated again.
                    if (presenter.getServiceEntity() != null)
                        unsubscribeFromService(presenter.getServiceEntity().getIdService());

                    presenter.validateStatus();
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void unsubscribeFromRequest(final int idRequest) {
        // Calls the service at once while bound; otherwise it binds and retries once after 2000 ms
        // on the main thread, and if still unbound by then the call is dropped. The three methods
        // below follow the same pattern.
        if (isBinded) {
            mMqttService.unsubscribeFromRequest(idRequest);
        } else {
            bindMqtt();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isBinded) {
                        mMqttService.unsubscribeFromRequest(idRequest);
                    }
                }
            }, 2000);

        }
    }

    @Override
    public void subscribeToRequest(final int idRequest) {
        // Same bind-and-retry pattern as unsubscribeFromRequest.
        if (isBinded) {
            mMqttService.subscribeToRequest(idRequest);
        } else {
            bindMqtt();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isBinded) {
                        mMqttService.subscribeToRequest(idRequest);
                    }
                }
            }, 2000);

        }
    }

    @Override
    public void subscribeToService(final int idService) {
        // Same bind-and-retry pattern; a service id sent before binding is lost if the bind takes
        // longer than two seconds.
        if (isBinded) {
            mMqttService.subscribeToService(idService);
        } else {
            bindMqtt();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isBinded) {
                        mMqttService.subscribeToService(idService);
                    }
                }
            }, 2000);

        }
    }

    @Override
    public void unsubscribeFromService(final int idService) {
        // Same bind-and-retry pattern as the other subscription methods.
        if (isBinded) {
            mMqttService.unsubscribeFromService(idService);
        } else {
            bindMqtt();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isBinded) {
                        mMqttService.unsubscribeFromService(idService);
                    }
                }
            }, 2000);

        }
    }

    /* DRIVER CREDITS */
    private boolean shouldLoadDriverCredits = false;

    @Override
    public boolean shouldShowDriverCredits() {
        // Returns the flag set in setupNavigationView, false when a GENERAL configuration entry
        // with ID 2 exists.
        return shouldLoadDriverCredits;
    }

    @Override
    public void showDriverCredits(double credits) {
        // The US currency format with an empty symbol gives grouping and two decimals: 1234.5
        // becomes "1,234.50", shown in bold after "S/ ".
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getCurrencyInstance(Locale.US);
        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();
        symbols.setCurrencySymbol("");
        formatter.setDecimalFormatSymbols(symbols);

        String menuTitle = getString(R.string.nav_menu_buycredits_title);
        String menuSubtitle = " <b>S/ " + formatter.format(credits) + "</b>";
        String menuFull = menuTitle + menuSubtitle;

        Spanned fullItemTitle;
        // fromHtml with a mode exists from API 24; older versions use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fullItemTitle = Html.fromHtml(menuFull, Html.FROM_HTML_MODE_LEGACY);
        } else {
            fullItemTitle = Html.fromHtml(menuFull);
        }
        navigationView.getMenu().findItem(R.id.navMenuBuyCredits).setTitle(fullItemTitle);
    }

    @Override
    public void showNavigationDialog(double latDestination, double lngDestination) {
        // The tag check keeps repeated navigation requests from stacking dialogs.
        if (getFragmentManager().findFragmentByTag("NavigationDialog") == null) {
            NavigationDialog.newInstance(this, latDestination, lngDestination).show(getFragmentManager(), "NavigationDialog");
        }
    }

    @Override
    public void haveToAboardToSeeNavigation() {
        // Shown through the shared confirmation tag, so it stays silent while another confirmation
        // dialog is open.
        if (getFragmentManager().findFragmentByTag(GenericConfirmationDialog.TAG) == null) {
            GenericConfirmationDialog.newInstance(this,
                    GenericConfirmationDialog.ImageStateEnum.OK,
                    "Debe \"Abordar\" para ver la navegación",
                    "Aceptar", null, null).show(getFragmentManager(), GenericConfirmationDialog.TAG);
        }
    }

    private void updateSystemConnectionMessage() {
        // Lists the failures in a fixed order, MQTT, internet, GPS, joined by "  |  "; with MQTT
        // and GPS down the text is the MQTT message, the separator, then the GPS message. With all
        // three up the banner is hidden.
        if (!isMqttConnected || !isGPSConnected || !isInternetConnected) {
            String message = "";
            String conector = "  |  ";
            if (!isMqttConnected) {
                message = (message.isEmpty()) ? "" : message + conector;
                message += getString(R.string.sb_system_status_without_mqtt_connection);
            }

            if (!isInternetConnected) {
                message = (message.isEmpty()) ? "" : message + conector;
                message += getString(R.string.sb_system_status_without_internet_connection);
            }

            if (!isGPSConnected) {
                message = (message.isEmpty()) ? "" : message + conector;
                message += getString(R.string.sb_system_status_without_gps_connection);
            }

            if (!message.isEmpty()) {
                tvAlertErrorMessage.setText(message);
                tvAlertErrorMessage.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                tvAlertErrorMessage.setSingleLine(true);
                // A repeat limit of -1 scrolls forever, and the marquee only scrolls while the
                // view is selected.
                tvAlertErrorMessage.setMarqueeRepeatLimit(-1);
                tvAlertErrorMessage.setSelected(true);

                flAlertErrorContainer.setVisibility(View.VISIBLE);
            }
        } else {
            flAlertErrorContainer.setVisibility(View.GONE);
        }
    }

    private void showMyNetworkCode() {
        String menuTitle = getString(R.string.nav_menu_mi_red);
        // Reads the network code from the current account, wrapped in bold for the drawer title.
        String menuSubtitle = " <b>" + DriverApplication.getAccount().getMyNetworkCode() + "</b>";
        String menuFull = menuTitle + menuSubtitle;

        Spanned fullItemTitle;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fullItemTitle = Html.fromHtml(menuFull, Html.FROM_HTML_MODE_LEGACY);
        } else {
            fullItemTitle = Html.fromHtml(menuFull);
        }
        navigationView.getMenu().findItem(R.id.navMenuMiRed).setTitle(fullItemTitle);
    }

    /**
     * Internet Broadcast receiver
     */
    private final BroadcastReceiver mInternetBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignored until initializeStart has run; after that a connected network sets the flag
            // and triggers validateStatus, any other case sets it false, and the banner is
            // refreshed either way.
            if (!isFirsTime) {
                ConnectivityManager cm =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null && activeNetwork.isConnected() && presenter != null) {
                    isInternetConnected = activeNetwork.isConnected();
                    presenter.validateStatus();
                } else {
                    isInternetConnected = false;
                }

                updateSystemConnectionMessage();
            }
        }
    };

    /**
     * From API 23 this checks for a PIN, pattern, password or locked SIM, from API 16 for a secure
     * keyguard, and below that it returns false.
     */
    private boolean isDeviceSecure() {
        boolean isSecured = false;

        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        if (keyguardManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                isSecured = keyguardManager.isDeviceSecure();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                isSecured = keyguardManager.isKeyguardSecure();
            }
        }

        return isSecured;
    }
}
