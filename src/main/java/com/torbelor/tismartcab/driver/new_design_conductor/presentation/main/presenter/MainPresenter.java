/*
 * Presenter contract for the main driver screen, tied to an IMainView through BasePresenter. It
 * declares requests for configuration, settings and credits, car selection, GPS and navigation,
 * driver position, the service lifecycle from route start through arrival, boarding, finish or
 * cancellation, and the panic alert.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.main.presenter;

import com.torbelor.tismartcab.driver.new_design_conductor.BasePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.GarageEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.PlaceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.main.view.interfaces.IMainView;

public interface MainPresenter  extends  BasePresenter<IMainView> {

    void getConfiguration();

    void getNewSettings();

    /**
     * Unlike every other member here, this one returns a value, so a caller can read the current
     * service directly.
     */
    ServiceEntity getServiceEntity();

    void getDriverCredits();

    void setCourtesyTimeAmount(int timeAmount);

    void onCarSelected(GarageEntity car);

    void startGPSService();

    void startNavigation();

    void validateStatus();

    void loadDriverPosition(double latitude, double longitude, float bearing);

    void removeAccount(boolean isChangeStatusToBusy);

    void finishServiceInProgress();

    void startRoute(ServiceEntity current);

    void setDestiny(PlaceEntity placeEntity);

    void onMainButtonPressed();

    void onClientOnArrived();

    void onClientOnBoard();

    /**
     * Two overloads: one without arguments and one that names the ServiceEntity to cancel.
     */
    void cancelService();

    void cancelService(ServiceEntity service);

    void serviceCancelByUser();

    void alertPanic();
}
