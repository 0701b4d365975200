/*
 * Contract for the presenter of the requests screen. It lists requests or fetches one by id, asks
 * for an ETA for a ServiceEntity, applies to a request, shows an applied request, and cancels a
 * request by id.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.presenter;

import com.torbelor.tismartcab.driver.new_design_conductor.BasePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.interfaces.IServiceView;

public interface ServicePresenter extends BasePresenter<IServiceView>{
    void getRequests();
    void getRequest(int idRequest);
    void getEta(ServiceEntity mService);
    void onApplyToService(ServiceEntity mService, int idRequest);
    void showAppliedRequest(ServiceEntity mService);
    void cancelRequest(int idRequest);
}
