/*
 * Declares what the main driver screen must do: place and remove origin and destiny markers and
 * the driver's position, switch the main button between its states, and show or hide in-service
 * panels such as the courtesy counter, panic, call, cancel and route info. It also loads car,
 * plate, destiny and passenger details, and shows progress and error messages. The methods typed
 * ObjectAnimator or Animator return the animation object to the caller, which can then start,
 * chain or combine it.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.main.view.interfaces;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.maps.model.LatLng;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.services.CourtesyTimeService;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;

public interface IMainView {

    void setItemPinToOrigin();
    void setItemPinToDestiny();
    void setMainButtonTurnOn();
    void setMainButtonTurnOff();
    void originMarker(LatLng position);
    void destinyMarker(LatLng position);
    void hideMessageInService();
    void removeDestinyMarker();
    void removeOriginMarker();
    void showDriverCredits(double credit);
    void showCourtesyCounter(int time);
    /**
     * The courtesy counter is shown with an int time but hidden with a
     * CourtesyTimeService.CourtesyTimeEnum value.
     */
    void hideCourtesyCounter(CourtesyTimeService.CourtesyTimeEnum time);
    /**
     * Subscribing and unsubscribing are both keyed by the same integer service id.
     */
    void subscribeToService(int serviceId);
    void unsubscribeFromService(int serviceId);
    void setMainButtonOnRoute();
    void setMainButtonOnBoard();
    void setMainButtonToFinish();
    /**
     * Returns the Fragment it creates for the given service; startGarageFragment does the same for
     * the garage, leaving the caller a reference to it.
     */
    Fragment startNewServiceFragment(ServiceEntity service);
    void loadPlateNumber(String plateNumber);
    void loadImageCarSelected(String url);
    void visbleCall();
    void visbleDetailEncomienda();
    void onCancelReserve();
    ObjectAnimator mainButtonFullMoveToBottom();
    ObjectAnimator mainButtonMoveToCenter();
    ObjectAnimator mainButtonMoveABitToUp();
    ObjectAnimator mainButtonMoveToUp();
    ObjectAnimator mainButtonMoveToRight();
    void dismisDialogInfoDelivery();
    void haveToAboardToSeeNavigation();
    boolean shouldShowDriverCredits();
    void activeMainButton(boolean active);
    void showMessageInService();
    void showNavigationDialog(double latitude, double longitude);
    void showPanic();
    void hidePanic();
    void showProgress(String progress);
    void hideProgress();
    void onStartGPSService();
    Fragment startGarageFragment();
    void hideAutoComplete();
    void showAutoComplete();
    void onAddress(String address);
    void onFinalizeService(Bundle extras);
    void setupNavigationView();
    void setMessage(String message);
    void hideRouteInfo();
    void showCall(int modalityServiceId);
    void hideCall();
    void navigateToSplash();
    void onMessageError(String message);
    void onShowDetailEncomeinda();
    void onfullName(String fullName);
    void finalizeFragment(Fragment fragment);
    void loadCarModel(String carModel);
    void loadDestiny(String destiny);
    void loadNumberUser(String number);
    void startIntent(Intent intent);
    void showRouteInfo();
    /**
     * Receives the driver's latitude and longitude together with a float angle in one call.
     */
    void showDriver(double latitude,double longitude, float angle);
    Animator hideDriverImage();
    Animator showDriverImage();
    ObjectAnimator showDriverContainer();
    ObjectAnimator hideDriverContainer();
    void onStatusDriverError(String message);

    void openCancelDialog();
    void showCancelDrag(boolean cancel);

    void showServiceAcepted();
    void showContainerCancel (boolean show);
    void hideContainerPanic();

    Animator showCancel ();
    Animator hideCancel ();

}
