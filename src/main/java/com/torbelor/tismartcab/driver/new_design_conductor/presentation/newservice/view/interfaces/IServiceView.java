/*
 * Callback contract for the incoming-request screen. Services are added singly or as a list,
 * updated by list position, and removed or cancelled by integer request id. ETA and request
 * results arrive as ServiceEntity objects. Paired show and hide calls toggle the background blur,
 * the recycler and a progress indicator. The accept dialog receives its data as a Bundle.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.interfaces;

import android.os.Bundle;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;

import java.util.List;

public interface IServiceView {
    void showMessage(String message);
    void addService(ServiceEntity service);
    void onGetRequests(List<ServiceEntity> entities);
    void onNoAccepted(boolean isCancelled);
    void updateItemToSelectedState(int position, ServiceEntity entity);
    void removeByIdRequest(int id);
    void onCanceledRequest(int id);
    void onGetRequest(ServiceEntity entity);
    void onGetEta(ServiceEntity entity);
    void showBackgroundBlur();
    void hideBackgroundBlur();
    void showRecycler();
    void hideRecycler();
    void showProgress();
    void dismisProgress();
    void dialogAcceptRequest(Bundle bundleExtra);
}
