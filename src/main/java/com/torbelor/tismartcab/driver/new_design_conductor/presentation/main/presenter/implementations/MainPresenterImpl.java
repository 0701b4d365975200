/*
 * Runs the driver's main screen through the life of a trip. The field mainButton holds the stage
 * the main button acts on next, and onMainButtonPressed either hands the press to the garage
 * fragment, calls an interactor, or moves the screen to the next stage. Interactors built in the
 * constructor report back through callbacks, and most callbacks test view first because deattach
 * may have cleared it while a call was running. validateStatus maps the driver's reported state to
 * turnOnService, turnOffService or showViewByStatusService, which turns the status of
 * mServiceEntity into one of the screen stages. The stages share mServiceEntity, mGarageEntity,
 * the fragment now shown, and the static target and ETA fields on DriverApplication and
 * GPSService.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.main.presenter.implementations;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.android.gms.maps.model.LatLng;
import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.AccountDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.ConfigurationDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.DriverDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.GarageDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.GoogleDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.ServiceDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.preferences.ShareAppPreferences;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.services.CourtesyTimeService;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.services.GPSService;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.AccountDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.ConfigurationDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.CostDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.DriverDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.GarageDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.ServiceDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.AccountDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.ConfigurationDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.DriverDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.GarageDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.GoogleDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.ServiceDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.EncomiendaEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.GarageEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.GetCostEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.PlaceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.enums.ServiceStatus;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.AboardToServiceInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.ArriveToServiceInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.CalculateServiceInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.CancelServiceInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.ConfigurationInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.GetCostInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.GetCreditsInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.PanicAlertInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.RemoveAccountInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.StatusDriverInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.TurnOffInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.AboradToServiceInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.ArriveToServiceInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.CalculateServiceInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.CancelServiceInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.ConfigurationInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetCostInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetCreditsInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.PanicAlertInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.RemoveAccountInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.StatusDriverinteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.TurnOffInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.AccountRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.ConfigurationRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.DriverRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.GarageRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.GoogleRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.ServiceRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.main.presenter.MainPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.main.view.activities.MainActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.main.view.interfaces.IMainView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.main.view.interfaces.OnTurnOnClickListener;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.fragment.ServiceFragment;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AnalyticsUtils;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.enums.ButtonStatus;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("FieldCanBeLocal")
public class MainPresenterImpl implements MainPresenter {

    /**
     * The stage the next press acts on. It is set at the start of each stage method, before any
     * view check, so it changes even when no view is attached, as in turnOnService, turnOffService
     * and cancel.
     */
    private ButtonStatus mainButton;
    /**
     * This must be a MainActivity, because the constructor casts it to reach the application for
     * analytics. Any other Context throws ClassCastException there. It is also used for strings,
     * preferences and starting or stopping services.
     */
    private Context mContext;
    /**
     * Null before initialize and after deattach. Callbacks that arrive later test it and skip
     * their screen updates when it is null.
     */
    private IMainView view;
    /**
     * The fragment now in the bottom area: either the garage fragment from startGarageFragment or
     * a ServiceFragment from startNewServiceFragment. It is set to null after each
     * view.finalizeFragment call, so later stages do not act on a removed fragment.
     */
    private Fragment fragment;

    /**
     * The garage fragment, cast to a listener, which receives TURNON presses. onCarSelected clears
     * it, so after a car is chosen a TURNON press only sends analytics and resets the GPS values.
     */
    private OnTurnOnClickListener onTurnOnClickListener;
    /**
     * The service in progress; its status decides the stage drawn by showViewByStatusService.
     * validateStatus, startRoute and the FINALIZE callback replace it. onClientOnArrived,
     * alertPanic, cancelService, setDestiny and getCostResult's caller read it directly, so they
     * must only run while a service is held.
     */
    private ServiceEntity mServiceEntity;
    private PanicAlertInteractor mPanicAlertInteractor;
    private CalculateServiceInteractor mCalculateServiceInteractor;
    private GetCostInteractor mCostInteractor;
    private StatusDriverinteractor statusDriverInteractor;
    private RemoveAccountInteractor removeAccountInteractor;
    private CancelServiceInteractor cancelServiceInteractor;
    private ConfigurationInteractor configurationInteractor;
    private ArriveToServiceInteractor arriveToServiceInteractor;
    private AboradToServiceInteractor aboradToServiceInteractor;
    private TurnOffInteractor turnOffInteractor;
    private GetCreditsInteractor getCreditsInteractor;
    /**
     * The car in use. startCost, finalizeService and cancel read its plate, model and image URL,
     * so validateStatus or onCarSelected must have set it before any of them runs.
     */
    private GarageEntity mGarageEntity;
    private AnalyticsUtils mAnalyticsUtils;
    /**
     * Set through setCourtesyTimeAmount and sent with the boarding request in onClientOnBoard. It
     * stays 0 until it is set.
     */
    private int courtesyTimeAmount = 0;
    /**
     * Guards waitingForClient so that the courtesy counter is shown only once per wait. Each place
     * that hides the counter sets it back to false, so the next wait can start the counter again.
     */
    private boolean isCourtesyTimeServiceStarted = false;

    /**
     * Wires every repository and interactor up front. The two ServiceDataRepository instances
     * differ only in their mapper. ServiceDataMapper backs the service calls, and CostDataMapper
     * backs getCostRepository, which feeds both the calculate interactor and the cost interactor.
     */
    public MainPresenterImpl(Context context) {
        this.mainButton = ButtonStatus.TURNON;
        this.mContext = context;
        ServiceRepository repository = new ServiceDataRepository(new ServiceDataStoreFactory(), new ServiceDataMapper());
        GoogleRepository googleRepository = new GoogleDataRepository(new GoogleDataStoreFactory());
        GarageRepository garageRepository = new GarageDataRepository(new GarageDataStoreFactory(), new GarageDataMapper());
        AccountRepository accountRepository = new AccountDataRepository(new AccountDataStoreFactory(context), new AccountDataMapper());
        DriverRepository driverRepository = new DriverDataRepository(new DriverDataStoreFactory(context), new DriverDataMapper());
        ServiceRepository getCostRepository = new ServiceDataRepository(new ServiceDataStoreFactory(), new CostDataMapper());
        ConfigurationRepository configurationRepository = new ConfigurationDataRepository(new ConfigurationDataStoreFactory(), new ConfigurationDataMapper());
        // Every interactor gets the same pair of executors from DriverApplication: threadExecutor
        // and mainThreadExecutor.
        mPanicAlertInteractor = new PanicAlertInteractorImpl(DriverApplication.threadExecutor, DriverApplication.mainThreadExecutor, repository);
        mCalculateServiceInteractor = new CalculateServiceInteractorImpl(DriverApplication.threadExecutor, DriverApplication.mainThreadExecutor, googleRepository, getCostRepository);
        mCostInteractor = new GetCostInteractorImpl(DriverApplication.threadExecutor, DriverApplication.mainThreadExecutor, getCostRepository);
        // The status interactor needs the driver, garage, service and Google repositories, because
        // a single status answer can carry a car, a service, or both.
        statusDriverInteractor = new StatusDriverInteractorImpl(DriverApplication.threadExecutor, DriverApplication.mainThreadExecutor, driverRepository, garageRepository, repository, googleRepository);
        removeAccountInteractor = new RemoveAccountInteractorImpl(DriverApplication.threadExecutor, DriverApplication.mainThreadExecutor, accountRepository, driverRepository);
        cancelServiceInteractor = new CancelServiceInteractorImpl(DriverApplication.threadExecutor, DriverApplication.mainThreadExecutor, repository);
        configurationInteractor = new ConfigurationInteractorImpl(DriverApplication.threadExecutor, DriverApplication.mainThreadExecutor, configurationRepository);
        arriveToServiceInteractor = new ArriveToServiceInteractorImpl(DriverApplication.threadExecutor, DriverApplication.mainThreadExecutor, repository);
        aboradToServiceInteractor = new AboardToServiceInteractorImpl(DriverApplication.threadExecutor, DriverApplication.mainThreadExecutor, repository, googleRepository);
        turnOffInteractor = new TurnOffInteractorImpl(DriverApplication.threadExecutor, DriverApplication.mainThreadExecutor, driverRepository);
        getCreditsInteractor = new GetCreditsInteractorImpl(DriverApplication.threadExecutor, DriverApplication.mainThreadExecutor, driverRepository);

        // The double cast needs context to be a MainActivity whose application is a
        // DriverApplication; otherwise construction fails here.
        mAnalyticsUtils = new AnalyticsUtils((DriverApplication) ((MainActivity) context).getApplication());
    }

    /**
     * Attaches the screen. Until this runs, most public methods return early or skip their view
     * work.
     */
    @Override
    public void initialize(IMainView view) {
        this.view = view;
    }

    /**
     * Only drops the reference; interactor calls in flight keep running. Their callbacks then skip
     * the UI, but some still update fields first, such as mGarageEntity in the available and
     * applied callbacks and mServiceEntity in onDriverInService.
     */
    @Override
    public void deattach() {
        view = null;
    }

    /**
     * Puts the screen into the available state. The button becomes TURNOFF, route info, markers
     * and search are cleared, the car data is loaded, and the button slides down and right while
     * the driver panel appears. A null serviceEntity means there is no pending request.
     * garageEntity must be non-null, because its plate, model and image are read.
     */
    private void turnOnService(GarageEntity garageEntity, ServiceEntity serviceEntity) {
        mainButton = ButtonStatus.TURNOFF;

        // When a ServiceFragment is already shown and no request came with the status, that
        // fragment is told so with onNoAccepted(true). It stays on screen, because
        // startNewServiceFragment keeps an existing ServiceFragment.
        if (fragment instanceof ServiceFragment && serviceEntity == null) {
            ((ServiceFragment) fragment).onNoAccepted(true);
        }

        // Runs before the view check. startNewServiceFragment does its own check, so with no view
        // nothing is opened.
        startNewServiceFragment(serviceEntity);

        if (view != null) {
            view.hideCourtesyCounter(CourtesyTimeService.CourtesyTimeEnum.CANCEL);
            // The counter is hidden with CANCEL here, so the flag is cleared and a later wait can
            // start a fresh counter.
            isCourtesyTimeServiceStarted = false;
            view.hideProgress();
            view.setMainButtonTurnOff();
            view.hideRouteInfo();
            view.hideMessageInService();
            view.removeDestinyMarker();
            view.removeOriginMarker();
            view.hideAutoComplete();
            view.loadPlateNumber(garageEntity.getPlate());
            view.loadCarModel(garageEntity.getModelCarText());
            view.loadImageCarSelected(garageEntity.getUrl());
            view.showContainerCancel(false);
            view.showCancelDrag(false);

            // startAnimation drops null animators and plays the rest together. Here all five come
            // from the view.
            startAnimation(view.mainButtonFullMoveToBottom(),
                    view.mainButtonMoveToRight(),
                    view.showDriverContainer(),
                    view.showDriverImage(),
                    view.hideCancel());
        }
    }

    /**
     * Back to the off state. The button becomes TURNON, the current fragment is removed, and the
     * garage fragment is opened, which also sets onTurnOnClickListener for the next TURNON press.
     */
    private void turnOffService() {
        mainButton = ButtonStatus.TURNON;
        if (view != null) {
            view.finalizeFragment(fragment);
            fragment = null;
            view.setMainButtonTurnOn();
            view.showContainerCancel(false);
            view.showCancelDrag(false);
            startAnimation(view.mainButtonMoveToCenter(),
                    view.hideDriverContainer(),
                    view.hideDriverImage());
            // Opened after fragment is set to null, so the new garage fragment becomes the current
            // fragment.
            startGarageFragment();
        }
    }

    /**
     * The stage for driving to the pickup; the next press is ARRIVED. View and mServiceEntity must
     * be non-null. Every caller goes through showViewByStatusService, which is only reached with a
     * view attached and makes sure a service exists.
     */
    private void onRouteToClient() {
        mainButton = ButtonStatus.ARRIVED;
        view.setMainButtonOnRoute();
        view.showRouteInfo();
        view.showCall(mServiceEntity.getIdServiceType());
        view.showMessageInService();
        view.setItemPinToOrigin();
        // Tested before the fragment is finalized, since the check needs the fragment that is
        // still current.
        if (fragment instanceof ServiceFragment)
            view.showServiceAcepted();

        // The fragment is removed and set to null, so a later turnOffService or
        // startNewServiceFragment starts from an empty slot.
        view.finalizeFragment(fragment);
        fragment = null;
        // Sets the message line for this stage. onRouteToDestiny replaces it with its own message
        // string.
        view.setMessage(mContext.getString(R.string.search_client));
        view.loadNumberUser(mServiceEntity.getCellPhoneNumber());
        view.onfullName(mServiceEntity.getFullName());
        view.onAddress(mServiceEntity.getOriginAddress());
        view.originMarker(mServiceEntity.getLatLngOrigin());
        startAnimation(view.mainButtonMoveToCenter(),
                view.hideDriverContainer(),
                view.hideDriverImage(),
                view.mainButtonMoveToUp(),
                view.showCancel());
    }

    /**
     * The stage for waiting at the pickup; the next press is ONBOARD. The destination search is
     * shown so setDestiny can fill in the arrival. The pickup marker and the client's details are
     * loaded again, because this stage can be entered directly from a status refresh.
     */
    private void waitingForClient() {
        mainButton = ButtonStatus.ONBOARD;
        view.setMainButtonOnBoard();
        view.showRouteInfo();
        view.showCall(mServiceEntity.getIdServiceType());
        view.showAutoComplete();
        view.showMessageInService();
        view.setItemPinToOrigin();

        // Each status refresh that lands in DRIVER_WAITING calls this method again. The flag stops
        // the counter from restarting each time. For example, two refreshes during one wait show
        // the counter once, with the service's waiting time.
        if (!isCourtesyTimeServiceStarted) {
            isCourtesyTimeServiceStarted = true;
            view.showCourtesyCounter(mServiceEntity.getWaitingTime());
        }

        view.loadDestiny(mServiceEntity.getArrivalAddress());
        view.loadNumberUser(mServiceEntity.getCellPhoneNumber());
        view.onfullName(mServiceEntity.getFullName());
        view.onAddress(mServiceEntity.getOriginAddress());
        view.originMarker(mServiceEntity.getLatLngOrigin());

        startAnimation(view.mainButtonMoveABitToUp(),
                view.hideDriverContainer(),
                view.hideDriverImage(),
                view.showCancel());
    }

    /**
     * The stage for carrying the client; the next press is FINALIZE. Calling is hidden and panic
     * is shown. The courtesy counter is stopped, and GPSService and DriverApplication switch their
     * target to the arrival point.
     */
    private void onRouteToDestiny() {
        mainButton = ButtonStatus.FINALIZE;
        view.setMainButtonToFinish();
        view.showRouteInfo();
        view.hideCall();
        view.showPanic();
        view.hideAutoComplete();
        view.showMessageInService();
        view.setItemPinToDestiny();
        view.setMessage(mContext.getString(R.string.route_client));

        view.onfullName(mServiceEntity.getFullName());
        view.onAddress(mServiceEntity.getArrivalAddress());
        view.removeOriginMarker();
        // Hidden with STOPPED rather than CANCEL, unlike turnOnService and cancel. The flag is
        // reset either way.
        view.hideCourtesyCounter(CourtesyTimeService.CourtesyTimeEnum.STOPPED);
        isCourtesyTimeServiceStarted = false;

        // TextUtils.isEmpty is true for null and for an empty string, so a service without an
        // arrival address gets no destination marker.
        if (!TextUtils.isEmpty(mServiceEntity.getArrivalAddress())) {
            view.destinyMarker(mServiceEntity.getLatLngArrival());
        }
        // GPSService gets the service id here. startCost sets it back to -1 when the trip ends.
        GPSService.setServiceID(mServiceEntity.getIdService());
        DriverApplication.latitude = mServiceEntity.getLatitudeArrival();
        DriverApplication.longitude = mServiceEntity.getLongitudeArrival();

        startAnimation(view.mainButtonMoveToUp(),
                view.hideDriverContainer(),
                view.hideDriverImage(),
                view.hideCancel());
    }

    /**
     * Returns the main controls to the available state after a trip ends, and clears the GPS
     * service id with -1. It opens no fragment. Each caller follows it with a cost bundle for
     * view.onFinalizeService, either directly in the FINALIZE callback or through getCostResult.
     */
    private void startCost() {
        mainButton = ButtonStatus.TURNOFF;
        view.setMainButtonTurnOff();
        view.hideRouteInfo();
        view.hidePanic();
        view.hideMessageInService();
        view.removeDestinyMarker();
        view.loadPlateNumber(mGarageEntity.getPlate());
        view.loadCarModel(mGarageEntity.getModelCarText());
        view.loadImageCarSelected(mGarageEntity.getUrl());
        GPSService.setServiceID(-1);
        startAnimation(view.mainButtonFullMoveToBottom(),
                view.mainButtonMoveToRight(),
                view.showDriverContainer(),
                view.showDriverImage(),
                view.hideCancel());
    }

    /**
     * The same control reset as startCost. Instead of clearing the GPS service id, it opens a
     * ServiceFragment with a null service, unless a ServiceFragment is already current.
     */
    private void finalizeService() {
        mainButton = ButtonStatus.TURNOFF;
        view.setMainButtonTurnOff();
        view.hideRouteInfo();
        view.hidePanic();
        view.hideMessageInService();
        view.removeDestinyMarker();
        view.loadPlateNumber(mGarageEntity.getPlate());
        view.loadCarModel(mGarageEntity.getModelCarText());
        view.loadImageCarSelected(mGarageEntity.getUrl());
        startNewServiceFragment(null);
        startAnimation(view.mainButtonFullMoveToBottom(),
                view.mainButtonMoveToRight(),
                view.showDriverContainer(),
                view.showDriverImage(),
                view.hideCancel());
    }

    /**
     * Drops back to the available state after a cancellation. It clears the route, markers, search
     * and courtesy counter, resets the GPS tracking values, and opens a ServiceFragment with no
     * service. mGarageEntity must be set, because its data is loaded again here.
     */
    private void cancel() {
        mainButton = ButtonStatus.TURNOFF;
        if (view != null) {
            view.setMainButtonTurnOff();
            ObjectAnimator objectAnimator = null;

            if (mServiceEntity != null) {
                // The button slides fully down only from the three active stages. For other
                // statuses the animator stays null, and startAnimation then plays only the
                // remaining four animators.
                switch (mServiceEntity.getStatus()) {
                    case DRIVER_IN_ROUTE:
                        objectAnimator = view.mainButtonFullMoveToBottom();
                        break;
                    case DRIVER_WAITING:
                        objectAnimator = view.mainButtonFullMoveToBottom();
                        break;
                    case CLIENT_ONBOARD:
                        objectAnimator = view.mainButtonFullMoveToBottom();
                        break;
                    default:
                        break;
                }
            }

            view.hideRouteInfo();
            view.hideMessageInService();
            view.removeDestinyMarker();
            view.removeOriginMarker();
            view.hideAutoComplete();
            view.loadPlateNumber(mGarageEntity.getPlate());
            view.loadCarModel(mGarageEntity.getModelCarText());
            view.loadImageCarSelected(mGarageEntity.getUrl());
            view.hideCourtesyCounter(CourtesyTimeService.CourtesyTimeEnum.CANCEL);
            isCourtesyTimeServiceStarted = false;
            // Resets the GPS tracking values, so the next trip does not carry over the last
            // locations of the cancelled one.
            GPSService.resetLastLocationVariables();
            startAnimation(objectAnimator,
                    view.mainButtonMoveToRight(),
                    view.showDriverContainer(),
                    view.showDriverImage(),
                    view.hideCancel());
            // Runs after the animation starts, and only if the current fragment is not already a
            // ServiceFragment.
            startNewServiceFragment(null);
        }
    }

    /**
     * Stage methods pass optional animators, such as the one cancel may leave null. Nulls are
     * filtered out and the rest start at the same time in one AnimatorSet. If all are null, an
     * empty set is started.
     */
    private void startAnimation(Animator... animators) {

        List<Animator> lstAnimator = new ArrayList<>();
        for (Animator animator : animators) {
            if (animator != null) {
                lstAnimator.add(animator);
            }
        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(lstAnimator);
        animatorSet.start();
    }

    /**
     * Starts the GPS service only if it is not already running, then notifies the view. The class
     * name is the app package plus a fixed path to GPSServiceFlavor, loaded with Class.forName. If
     * that class is absent, the exception is printed and the view is still notified.
     */
    @Override
    public void startGPSService() {

        if (view != null) {

            ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
            boolean isMyServiceRunning = false;
            String gpsServiceFlavorClassName = mContext.getPackageName() + ".new_design_conductor.data.datasource.services.GPSServiceFlavor";
            // Scans the running services that ActivityManager reports and compares class names. A
            // match only sets the flag, so later entries do not change the result.
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (gpsServiceFlavorClassName.equals(service.service.getClassName())) {
                    isMyServiceRunning = true;
                }
            }

            if (!isMyServiceRunning) {
                try {
                    mContext.startService(new Intent(mContext, Class.forName(gpsServiceFlavorClassName)));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }

            view.onStartGPSService();
        }
    }

    /**
     * Asks statusDriverInteractor for the driver's state and shows progress while it waits. Each
     * callback hides progress and routes to one screen state. Credits are requested right after
     * the call starts, without waiting for it. cancelService(ServiceEntity) calls this to reload
     * the state.
     */
    @Override
    public void validateStatus() {

        if (view != null) {
            view.showProgress("Obteniendo estado");
            statusDriverInteractor.execute(new StatusDriverinteractor.Callback() {
                @Override
                public void onStatusDriverError(String error) {
                    if (view != null) {
                        view.hideProgress();
                        view.onStatusDriverError(error);
                    }
                }

                // The driver is available with a car. The car is kept even without a view. Then
                // the ETA is cleared, a location is pushed, the GPS values are reset, and the
                // available state is shown with no pending request.
                @Override
                public void onStatusDriverAvailable(GarageEntity garageEntity) {
                    mGarageEntity = garageEntity;
                    Log.d("Status", "Available");
                    if (view != null) {
                        DriverApplication.eta = null;
                        GPSService.forceSendCurrentLocation();
                        GPSService.resetLastLocationVariables();
                        view.hideProgress();
                        turnOnService(garageEntity, null);
                    }
                }

                // A busy driver is shown the off state, ending in the garage fragment.
                @Override
                public void onStatusDriverBusy() {
                    if (view != null) {
                        DriverApplication.eta = null;
                        GPSService.forceSendCurrentLocation();
                        GPSService.resetLastLocationVariables();
                        view.hideProgress();
                        turnOffService();
                    }
                }

                // Adopts the returned service and car, then uses preferences to record whether the
                // service is a delivery. The whole service may change here, so the screen is
                // redrawn from the new status at the end.
                @Override
                public void onDriverInService(ServiceEntity serviceEntity, GarageEntity garageEntity) {
                    Log.d("Status", "InService");
                    if (mServiceEntity != null && !mServiceEntity.getStatus().equals(serviceEntity.getStatus())) {

                    }
                    mServiceEntity = serviceEntity;
                    mGarageEntity = garageEntity;

                    if (view != null) {
                        // Only service type 4 with a positive delivery request id counts as a
                        // delivery. For example, type 4 with id 12 stores 12 and shows the
                        // delivery details. Type 4 with id 0, or type 1 with id 12, stores 0 and
                        // shows the call control instead.
                        if (mServiceEntity != null && mServiceEntity.getIdServiceType() == 4 && mServiceEntity.getIdDeliveryRequest() > 0) {
                            ShareAppPreferences.getInstance(mContext).setIdDeliveryRequest(mServiceEntity.getIdDeliveryRequest());
                            view.visbleDetailEncomienda();

                            // Delivery details open on their own only when the driver is already
                            // waiting at the pickup.
                            if (mServiceEntity.getStatus() == ServiceStatus.DRIVER_WAITING) {
                                view.onShowDetailEncomeinda();
                            }

                        } else {
                            ShareAppPreferences.getInstance(mContext).setIdDeliveryRequest(0);
                            view.visbleCall();
                        }

                        view.hideProgress();
                        showViewByStatusService();
                    }
                }

                // An inactive driver is logged out. removeAccount(false) stops the GPS and MQTT
                // services and, if the view is still attached, clears the account and goes to the
                // splash screen.
                @Override
                public void onStatusDriverInactive() {
                    if (view != null) {
                        view.hideProgress();
                        Log.d("onStatusDriverBusy", "onStatusDriverInactive");

                        DriverApplication.eta = null;
                        GPSService.forceSendCurrentLocation();

                        removeAccount(false);
                    }

                }

                // Repeats the steps of turnOffService apart from the cancel-container calls, and
                // ends in the garage fragment. mainButton is set before the view check.
                @Override
                public void onStatusDriverWithoutTaxi() {
                    mainButton = ButtonStatus.TURNON;
                    if (view != null) {
                        DriverApplication.eta = null;
                        GPSService.forceSendCurrentLocation();
                        view.hideProgress();
                        view.finalizeFragment(fragment);
                        fragment = null;
                        view.setMainButtonTurnOn();
                        startAnimation(view.mainButtonMoveToCenter(),
                                view.hideDriverContainer(),
                                view.hideDriverImage());
                        startGarageFragment();
                    }
                }

                // Only the ETA, the location push and the progress are handled. The button and
                // fragment stay as they were.
                @Override
                public void onStatusDriverWithoutCoins() {
                    if (view != null) {
                        DriverApplication.eta = null;
                        GPSService.forceSendCurrentLocation();
                        view.hideProgress();
                    }
                }

                // A request already applied for. The available state is shown, and this service is
                // passed to startNewServiceFragment. That only has an effect when no
                // ServiceFragment is current yet.
                @Override
                public void onStatusDriverAppliedRequest(GarageEntity garageEntity, ServiceEntity serviceEntity) {
                    Log.d("Status", "Applied");
                    mGarageEntity = garageEntity;
                    if (view != null) {
                        DriverApplication.eta = null;
                        GPSService.forceSendCurrentLocation();
                        view.hideProgress();
                        turnOnService(garageEntity, serviceEntity);
                    }
                }
            });
            // Runs in the same branch as the status call, so credits are only fetched while a view
            // is attached.
            getDriverCredits();
        }
    }

    /**
     * Fetches credits only when the view asks for them, and shows them if a view is still
     * attached. Errors are only logged. The view must be attached when this method starts, because
     * shouldShowDriverCredits is read first.
     */
    @Override
    public void getDriverCredits() {

        if (view.shouldShowDriverCredits()) {
            getCreditsInteractor.execute(new GetCreditsInteractor.Callback() {
                @Override
                public void onCreditsSuccess(double credits) {

                    if (view != null) {
                        view.showDriverCredits(credits);
                    }
                }

                @Override
                public void onCreditsError(String error) {
                    Log.d("onCreditsError", error);
                }
            });
        }

    }

    /**
     * The central router from the status of mServiceEntity to a stage. Each active case sets the
     * DriverApplication target coordinates and the cancel controls before calling the stage
     * method. The finished and paid cases clear the target and reset the controls. The view must
     * be attached.
     */
    private void showViewByStatusService() {

        // A missing service, or a null or RESERVED status, becomes DRIVER_IN_ROUTE, creating an
        // empty ServiceEntity if needed, so the switch always has a status. For example, a
        // RESERVED service arriving here is shown as being on route to the client, and its stored
        // status changes.
        if (mServiceEntity == null || mServiceEntity.getStatus() == null || mServiceEntity.getStatus() == ServiceStatus.RESERVED) {
            if (mServiceEntity == null) {
                mServiceEntity = new ServiceEntity();
            }
            mServiceEntity.setStatus(ServiceStatus.DRIVER_IN_ROUTE);
        }

        switch (mServiceEntity.getStatus()) {
            case DRIVER_IN_ROUTE:
                // The DriverApplication latitude and longitude hold the current target: the pickup
                // for the first two stages, the arrival once the client is aboard, and 0.0 once
                // the trip is finished or paid.
                DriverApplication.latitude = mServiceEntity.getLatitudeOrigin();
                DriverApplication.longitude = mServiceEntity.getLongitudeOrigin();
                view.showContainerCancel(true);
                view.showCancelDrag(true);
                view.hideAutoComplete();
                onRouteToClient();
                break;
            case DRIVER_WAITING:
                DriverApplication.latitude = mServiceEntity.getLatitudeOrigin();
                DriverApplication.longitude = mServiceEntity.getLongitudeOrigin();
                view.showContainerCancel(true);
                view.showCancelDrag(true);
                waitingForClient();
                break;
            case CLIENT_ONBOARD:
                DriverApplication.latitude = mServiceEntity.getLatitudeArrival();
                DriverApplication.longitude = mServiceEntity.getLongitudeArrival();
                view.showContainerCancel(true);
                // Once the client is aboard the cancel container stays visible, but dragging to
                // cancel is turned off.
                view.showCancelDrag(false);
                GPSService.recalculateEta();
                onRouteToDestiny();
                break;
            // Resets the controls first, then clears the target and ETA, pushes a location, and
            // requests the cost. The cost result then opens the summary through onFinalizeService.
            case FINISH_SERVICE:
                startCost();
                DriverApplication.latitude = 0.0;
                DriverApplication.longitude = 0.0;
                DriverApplication.eta = null;
                GPSService.forceSendCurrentLocation();
                view.showContainerCancel(false);
                view.showCancelDrag(false);
                getCostResult(mServiceEntity);
                break;
            // Clears the target and opens a ServiceFragment through finalizeService. Unlike
            // FINISH_SERVICE, the ETA is not cleared and no location is pushed.
            case PAYMENT_EXECUTED:
                DriverApplication.latitude = 0.0;
                DriverApplication.longitude = 0.0;
                view.showContainerCancel(false);
                view.showCancelDrag(false);
                finalizeService();
                break;
            default:
                break;
        }
    }

    /**
     * Takes a service handed in from outside. The entity replaces the held one even when no view
     * is attached, and the stage is drawn only when one is. A null entity is turned into an empty
     * DRIVER_IN_ROUTE service by showViewByStatusService.
     */
    @Override
    public void startRoute(ServiceEntity serviceEntity) {
        mServiceEntity = serviceEntity;
        if (view != null)
            showViewByStatusService();
    }

    /**
     * Acts on mainButton. TURNON hands the press to the garage listener, TURNOFF calls the
     * turn-off interactor, ARRIVED reports arrival, ONBOARD stops the courtesy counter, and
     * FINALIZE asks for the trip calculation. Where a request is made, the stage changes only in
     * its success callback, so a failed request leaves mainButton as it was.
     */
    @Override
    public void onMainButtonPressed() {
        switch (mainButton) {

            case TURNON:
                mAnalyticsUtils.sendHit(null, "SESSION", "ENCENDER", null, null);

                // Without a listener, for example after onCarSelected cleared it, the press only
                // sends analytics and resets the GPS values.
                if (onTurnOnClickListener != null) {
                    view.showContainerCancel(true);
                    onTurnOnClickListener.onTurnOnClicked();
                }
                GPSService.resetLastLocationVariables();
                break;
            case TURNOFF:
                mAnalyticsUtils.sendHit(null, "SESSION", "APAGAR", null, null);

                if (view != null) {
                    view.showProgress(mContext.getString(R.string.loading));
                }

                // On error only the progress is hidden, so the button stays TURNOFF and can be
                // pressed again.
                turnOffInteractor.execute(new TurnOffInteractor.Callback() {
                    @Override
                    public void onTurnOffSuccess() {

                        Answers.getInstance().logCustom(new CustomEvent("Turn Off Car"));
                        if (view != null) {
                            view.hideProgress();
                            view.showContainerCancel(false);
                            turnOffService();
                        }
                    }

                    @Override
                    public void onTurnOffError(String error) {
                        if (view != null) {
                            view.hideProgress();
                        }
                    }
                });
                break;
            // Arrival goes through onClientOnArrived. The stage moves to DRIVER_WAITING only when
            // that request succeeds.
            case ARRIVED:
                if (view != null) {
                    onClientOnArrived();
                }

                break;
            case ONBOARD:
                // Stops the courtesy counter with STOPPED and resets the GPS values. The boarding
                // request itself is sent by onClientOnBoard.
                if (view != null) {
                    view.showProgress(mContext.getString(R.string.loading));


                    view.hideCourtesyCounter(CourtesyTimeService.CourtesyTimeEnum.STOPPED);
                    isCourtesyTimeServiceStarted = false;

                    GPSService.resetLastLocationVariables();
                }
                break;
            case FINALIZE:
                mAnalyticsUtils.sendHit(null, "SERVICE", "SERVICIO FINALIZADO", null, null);

                if (view != null) {
                    view.showProgress(mContext.getString(R.string.loading));
                }
                // The calculation gets the whole current service. On success, startCost resets the
                // controls before mServiceEntity is replaced with the returned entity. The bundle
                // for the view uses the keys EncomiendaEntity (only when present), ServiceEntity
                // and ListCostService. The cast needs the cost list to be an ArrayList.
                mCalculateServiceInteractor.execute(new CalculateServiceInteractor.Callback() {
                    @Override
                    public void onCalculatedSuccessful(ServiceEntity serviceEntity, List<GetCostEntity> lstCost, EncomiendaEntity encomiendaEntity) {
                        if (view != null) {
                            view.showContainerCancel(false);
                            view.showCancelDrag(false);
                            view.hideProgress();
                            Answers.getInstance().logCustom(new CustomEvent("Service Ends"));
                            DriverApplication.latitude = 0;
                            DriverApplication.longitude = 0;
                            DriverApplication.eta = null;
                            GPSService.forceSendCurrentLocation();
                            startCost();

                            mServiceEntity = serviceEntity;
                            Bundle bundle = new Bundle();
                            if (encomiendaEntity != null) {
                                bundle.putParcelable("EncomiendaEntity", encomiendaEntity);
                            }
                            bundle.putParcelable("ServiceEntity", mServiceEntity);
                            bundle.putParcelableArrayList("ListCostService", (ArrayList<? extends Parcelable>) lstCost);
                            view.onFinalizeService(bundle);
                        }
                    }

                    @Override
                    public void onReferenceError(String error) {
                        if (view != null) {
                            view.hideProgress();
                            view.onMessageError(error);
                        }
                    }
                }, mServiceEntity);
                break;
        }
    }

    /**
     * Reports arrival for the held service id; mServiceEntity must be non-null. The ETA is cleared
     * and a location is pushed before the call. On success the status becomes DRIVER_WAITING,
     * showViewByStatusService switches to waitingForClient, and a delivery also opens its details.
     */
    @Override
    public void onClientOnArrived() {
        DriverApplication.eta = null;
        GPSService.forceSendCurrentLocation();
        if (view != null) {
            view.showProgress(mContext.getString(R.string.loading));
        }
        arriveToServiceInteractor.execute(new ArriveToServiceInteractor.Callback() {
            @Override
            public void onArriveToServiceSuccess() {
                if (view != null) {
                    if (mServiceEntity != null) {
                        mServiceEntity.setStatus(ServiceStatus.DRIVER_WAITING);
                    }
                    view.hideProgress();
                    showViewByStatusService();

                    if (mServiceEntity.getIdDeliveryRequest() > 0) {
                        view.onShowDetailEncomeinda();

                    }
                }
            }

            @Override
            public void onArriveToServiceError() {
                if (view != null) {
                    view.hideProgress();
                }
            }
        }, mServiceEntity.getIdService());
    }

    /**
     * Null until a status, a route or a calculation result has supplied a service.
     */
    @Nullable
    @Override
    public ServiceEntity getServiceEntity() {
        return mServiceEntity;
    }

    /**
     * Sends the boarding request with the service id and courtesyTimeAmount. The DriverApplication
     * target is moved to the arrival point first, and a location is pushed. On success the status
     * becomes CLIENT_ONBOARD and the stage moves to onRouteToDestiny. With no held service,
     * nothing happens.
     */
    @Override
    public void onClientOnBoard() {

        if (mServiceEntity != null) {

            if (mServiceEntity != null) {
                DriverApplication.longitude = mServiceEntity.getLongitudeArrival();
                DriverApplication.latitude = mServiceEntity.getLatitudeArrival();
            }

            GPSService.forceSendCurrentLocation();

            aboradToServiceInteractor.execute(new AboradToServiceInteractor.Callback() {
                @Override
                public void onAboradToServiceSuccess() {

                    if (view != null && mServiceEntity != null) {

                        // A delivery's detail dialog, opened at arrival, is closed once the client
                        // boards.
                        if (mServiceEntity.getIdDeliveryRequest() > 0) {
                            view.dismisDialogInfoDelivery();
                        }

                        if (mServiceEntity != null) {
                            mServiceEntity.setStatus(ServiceStatus.CLIENT_ONBOARD);
                        }
                        view.hideProgress();
                        // The same cancel-control state that the CLIENT_ONBOARD case sets: the
                        // container is shown and dragging is off.
                        view.showContainerCancel(true);
                        view.showCancelDrag(false);
                        showViewByStatusService();
                    }
                }

                @Override
                public void onAboradToServiceError() {
                    if (view != null) {
                        view.hideProgress();
                    }

                }
            }, mServiceEntity.getIdService(), this.courtesyTimeAmount);
        }
    }

    /**
     * Fetches the cost of a finished service by its service id and delivery request id, and gives
     * the view the same bundle shape as the FINALIZE path. The parameter shadows the field, so the
     * bundle carries the entity that was passed in.
     */
    private void getCostResult(final ServiceEntity mServiceEntity) {
        if (view != null) {
            view.showProgress(mContext.getString(R.string.loading));
            mCostInteractor.execute(new GetCostInteractor.Callback() {
                @Override
                public void onGetCostSuccess(List<GetCostEntity> lst, EncomiendaEntity encomiendaEntity) {
                    if (view != null) {
                        view.hideProgress();
                        Bundle bundle = new Bundle();
                        if (encomiendaEntity != null) {
                            bundle.putParcelable("EncomiendaEntity", encomiendaEntity);
                        }
                        bundle.putParcelable("ServiceEntity", mServiceEntity);
                        bundle.putParcelableArrayList("ListCostService", (ArrayList<? extends Parcelable>) lst);
                        view.onFinalizeService(bundle);
                    }
                }

                @Override
                public void onGetCostError(String error) {
                    if (view != null) {
                        view.hideProgress();
                        view.onMessageError(error);
                    }
                }
            }, mServiceEntity.getIdService(), mServiceEntity.getIdDeliveryRequest());
        }
    }

    /**
     * Sends a panic alert for the held service id; mServiceEntity must be non-null. On success
     * both panic controls are hidden. On error the message is shown.
     */
    @Override
    public void alertPanic() {

        mPanicAlertInteractor.execute(new PanicAlertInteractor.Callback() {

            @Override
            public void onPanicAlertSuccessful() {
                if (view != null) {
                    view.hidePanic();
                    view.hideContainerPanic();
                }
            }

            @Override
            public void onPanicAlertError(String error) {
                if (view != null) {
                    view.onMessageError(error);
                }
            }
        }, mServiceEntity.getIdService());
    }

    /**
     * Only stores the amount. It is read when onClientOnBoard sends the boarding request.
     */
    @Override
    public void setCourtesyTimeAmount(int courtesyTimeAmount) {
        this.courtesyTimeAmount = courtesyTimeAmount;
    }

    /**
     * Opens the garage fragment and keeps it as the TURNON listener. If it does not implement
     * OnTurnOnClickListener, the ClassCastException is printed before the assignment, so the
     * previous listener stays in place.
     */
    private void startGarageFragment() {
        if (view != null) {
            fragment = this.view.startGarageFragment();
            try {
                this.onTurnOnClickListener = (OnTurnOnClickListener) fragment;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Opens a ServiceFragment only when one is not already current. Repeated calls keep the
     * existing fragment, and their orderEntity argument is then not used.
     */
    private void startNewServiceFragment(ServiceEntity orderEntity) {


        if (view != null && !(fragment instanceof ServiceFragment)) {
            fragment = view.startNewServiceFragment(orderEntity);
        }
    }

    /**
     * Runs after a car is chosen. It removes the current fragment unless it is a ServiceFragment,
     * clears the TURNON listener, keeps the car, and enters the available state with no pending
     * request.
     */
    @Override
    public void onCarSelected(GarageEntity garageEntity) {
        if (view != null) {
            if (fragment != null && !(fragment instanceof ServiceFragment)) {
                view.finalizeFragment(fragment);
                fragment = null;
            }
            onTurnOnClickListener = null;
            mGarageEntity = garageEntity;
            turnOnService(garageEntity, null);
        }
    }

    /**
     * Passes the latest driver position and bearing straight to the map, if a view is attached.
     */
    @Override
    public void loadDriverPosition(double latitude, double longitude, float bearing) {
        if (view != null) {
            view.showDriver(latitude, longitude, bearing);
        }
    }

    /**
     * Offers navigation to the current target. The target is the pickup while DRIVER_IN_ROUTE, and
     * the arrival point for any other non-null status except DRIVER_WAITING. In that case
     * haveToAboardToSeeNavigation is called instead of opening the dialog.
     */
    @Override
    public void startNavigation() {
        if (view != null && mServiceEntity != null && mServiceEntity.getStatus() != null) {
            if (mServiceEntity.getStatus() == ServiceStatus.DRIVER_WAITING) {
                view.haveToAboardToSeeNavigation();
            } else {
                double lat = mServiceEntity.getStatus() == ServiceStatus.DRIVER_IN_ROUTE ? mServiceEntity.getLatitudeOrigin() : mServiceEntity.getLatitudeArrival();
                double lng = mServiceEntity.getStatus() == ServiceStatus.DRIVER_IN_ROUTE ? mServiceEntity.getLongitudeOrigin() : mServiceEntity.getLongitudeArrival();
                view.showNavigationDialog(lat, lng);
            }
        }
    }

    /**
     * Logs the driver out. After the interactor succeeds, the GPS and MQTT flavor services are
     * stopped if running, found by class name as in startGPSService. If a view is still attached,
     * the account on DriverApplication is cleared and the view goes to the splash screen. The flag
     * is passed unchanged to the interactor.
     */
    @Override
    public void removeAccount(boolean isChangeStatusToBusy) {
        if (view != null) {
            view.showProgress(mContext.getString(R.string.loading));
            removeAccountInteractor.execute(new RemoveAccountInteractor.Callback() {
                @Override
                public void onRemoveAccountSuccess() {

                    boolean isMyServiceRunning = false;
                    ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
                    String gpsServiceFlavorClassName = mContext.getPackageName() + ".new_design_conductor.data.datasource.services.GPSServiceFlavor";
                    for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                        if (gpsServiceFlavorClassName.equals(service.service.getClassName())) {
                            isMyServiceRunning = true;
                        }
                    }

                    if (isMyServiceRunning) {
                        try {
                            mContext.stopService(new Intent(mContext, Class.forName(gpsServiceFlavorClassName)));
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    // Reuses the same ActivityManager to scan the running services again, this
                    // time for the MQTT class name.
                    boolean MqttServiceIsRunning = false;
                    String MqttServiceFlavorClassName = mContext.getPackageName() + ".new_design_conductor.data.datasource.services.MqttServiceFlavor";

                    for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                        if (MqttServiceFlavorClassName.equals(service.service.getClassName())) {
                            MqttServiceIsRunning = true;
                        }
                    }

                    // The Intent is built whether or not the service is running, and stopService
                    // is called only when it is. A missing class skips both.
                    Intent intentMqtt = null;
                    try {
                        intentMqtt = new Intent(mContext, Class.forName(MqttServiceFlavorClassName));

                        if (MqttServiceIsRunning) {

                            mContext.stopService(intentMqtt);
                        }

                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }

                    // The services above are stopped even with no view. Clearing the account and
                    // navigating happen only when a view is attached.
                    if (view != null) {
                        view.hideProgress();
                        DriverApplication.setAccount(null);
                        view.navigateToSplash();
                    }
                }

                @Override
                public void onRemoveAccountError(String error) {
                    if (view != null) {
                        view.hideProgress();
                        view.onMessageError(error);
                    }
                }
            }, isChangeStatusToBusy);
        }
    }

    /**
     * Applies only the local reset in cancel; the cancel interactor is not called.
     */
    @Override
    public void serviceCancelByUser() {
        cancel();
    }

    /**
     * Asks the cancel interactor to cancel the held service; view and mServiceEntity must be
     * non-null. A delivery's dialog is closed whatever the result. Only a true result sends
     * analytics and resets the screen through cancel. A false result just hides the progress.
     */
    @Override
    public void cancelService() {

        view.showProgress(mContext.getString(R.string.cancelling_service));

        cancelServiceInteractor.execute(new CancelServiceInteractor.Callback() {
            @Override
            public void onServiceCancelled(boolean result) {
                if (view != null) {
                    view.hideProgress();
                    if (mServiceEntity.getIdDeliveryRequest() > 0) {
                        view.dismisDialogInfoDelivery();
                    }
                    if (result) {
                        mAnalyticsUtils.sendHit(null, "SERVICE", "SERVICIO CANCELADO", null, null);
                        Answers.getInstance().logCustom(new CustomEvent("Cancel Service"));
                        cancel();
                    }
                }
            }

            @Override
            public void onError(String error) {
                if (view != null) {
                    view.hideProgress();
                    view.onMessageError(error);
                }
            }
        }, mServiceEntity);
    }

    /**
     * Starts the configuration fetch through the field interactor. Neither outcome changes state
     * here.
     */
    @Override
    public void getConfiguration() {
        configurationInteractor.execute(new ConfigurationInteractor.Callback() {

            @Override
            public void onGetConfiguartionSuccess() {

            }

            @Override
            public void onGetConfigurationError(String error) {

            }
        });
    }

    /**
     * Writes the chosen place into the held service as its arrival and draws the destination
     * marker; mServiceEntity and view must be non-null. onRouteToDestiny later reads these fields
     * for the marker and the GPS target.
     */
    @Override
    public void setDestiny(PlaceEntity placeEntity) {
        mServiceEntity.setArrivalAddress(placeEntity.getDirection());
        mServiceEntity.setLatitudeArrival(placeEntity.getLatitude());
        mServiceEntity.setLongitudeArrival(placeEntity.getLongitude());
        view.destinyMarker(new LatLng(placeEntity.getLatitude(), placeEntity.getLongitude()));
        Location targetLocation = new Location(""); //provider name is unecessary
        targetLocation.setLatitude(mServiceEntity.getLatitudeArrival());
        targetLocation.setLongitude(mServiceEntity.getLongitudeArrival());
    }

    /**
     * Handles a cancellation notice for a service. The counter is hidden with CANCEL first. The
     * same service id as the held one opens the cancel dialog, and any other id goes to
     * onCancelReserve. For example, with 10 held, a notice for 10 opens the dialog and one for 11
     * does not. validateStatus then runs in every case, even when the checks failed.
     */
    @Override
    public void cancelService(ServiceEntity entity) {
        if (view != null && mServiceEntity != null && entity != null) {
            view.hideCourtesyCounter(CourtesyTimeService.CourtesyTimeEnum.CANCEL);
            isCourtesyTimeServiceStarted = false;
            if (mServiceEntity.getIdService() == entity.getIdService()) {
                view.openCancelDialog();
            } else {
                view.onCancelReserve();
            }
        }

        validateStatus();
    }

    /**
     * Builds its own configuration repository and interactor rather than using the field. On
     * success it has the view rebuild its navigation menu; errors are ignored.
     */
    @Override
    public void getNewSettings() {
        ConfigurationRepository repository = new ConfigurationDataRepository(new ConfigurationDataStoreFactory(), new ConfigurationDataMapper());
        final ConfigurationInteractor configurationInteractor = new ConfigurationInteractorImpl(DriverApplication.threadExecutor, DriverApplication.mainThreadExecutor, repository);
        configurationInteractor.execute(new ConfigurationInteractor.Callback() {

            @Override
            public void onGetConfiguartionSuccess() {
                if (view != null) {
                    view.setupNavigationView();
                }
            }

            @Override
            public void onGetConfigurationError(String error) {

            }
        });
    }

    /**
     * Goes straight to finalizeService without any request when a view is attached. mGarageEntity
     * must already be set.
     */
    @Override
    public void finishServiceInProgress() {
        if (view != null) {
            finalizeService();
        }
    }
}
