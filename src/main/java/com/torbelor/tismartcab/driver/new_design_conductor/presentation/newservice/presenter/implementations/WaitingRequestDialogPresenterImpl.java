/*
 * Fills the waiting-request dialog from the Bundle built by ServicePresenterImpl.getArguments, and
 * fetches an ETA from the origin coordinates when the bundle has none. The ETA is cached in a
 * field, so later calls on the same presenter reuse it instead of asking again.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.presenter.implementations;

import android.content.Context;
import android.os.Bundle;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.GoogleDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.GoogleDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.EtaInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.EtaInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.GoogleRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.presenter.WaitingRequestDialogPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.interfaces.IWaitingRequestDialogView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.model.RequestTypeEnum;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.model.ServiceOriginEnum;

public class WaitingRequestDialogPresenterImpl implements WaitingRequestDialogPresenter {

    private EtaInteractor etaInteractor;
    private IWaitingRequestDialogView view;
    /**
     * Last known ETA; null until the bundle supplies one or a lookup succeeds.
     */
    private String eta;
    private Context context;

    public WaitingRequestDialogPresenterImpl(Context context) {

        this.context = context;

        GoogleRepository googleRepository = new GoogleDataRepository(new GoogleDataStoreFactory());
        this.etaInteractor = new EtaInteractorImpl(DriverApplication.threadExecutor, DriverApplication.mainThreadExecutor, googleRepository);
    }

    @Override
    public void initialize(IWaitingRequestDialogView view) {

        this.view = view;
    }

    @Override
    public void deattach() {

        this.view = null;
    }

    @Override
    public void setServiceData(Bundle bundle) {

        // The dialog shows the bundle's ETA if present, else the cached one, which can still be
        // null. The last argument is true only for the MOBILE origin with the RIGHT_NOW type, and
        // "M" and "I" are the values looked up when those keys are missing.
        this.view.setServiceData(bundle.getInt("arg_id_request"),
                bundle.getString("arg_origin"),
                bundle.getString("arg_destiny"),
                bundle.containsKey("arg_eta") ? bundle.getString("arg_eta") : this.eta,
                ServiceOriginEnum.findByValue(bundle.getString("arg_service_origin", "M")).equals(ServiceOriginEnum.MOBILE) &&
                        RequestTypeEnum.findByValue(bundle.getString("arg_request_type", "I")).equals(RequestTypeEnum.RIGHT_NOW));

        if(bundle.containsKey("arg_eta")){
            this.eta = bundle.getString("arg_eta");
        } else {
            if(this.eta==null) {
                // The lookup entity carries only the origin coordinates; Bundle.getDouble yields
                // 0.0 for a missing key.
                ServiceEntity serviceEntity = new ServiceEntity();

                serviceEntity.setLatitudeOrigin(bundle.getDouble("arg_latitude_origin"));
                serviceEntity.setLongitudeOrigin(bundle.getDouble("arg_longitude_origin"));

                this.etaInteractor.execute(new EtaInteractor.Callback() {
                    @Override
                    public void onEtaSuccess(ServiceEntity serviceEntity) {
                        if (serviceEntity != null) {
                            // The result is cached even if the view has detached. On error eta
                            // stays null, so the next call without arg_eta starts another lookup.
                            eta = serviceEntity.getEta();
                            if(view!=null){
                                view.setEta(eta);
                            }
                        }
                    }

                    @Override
                    public void onEtaError(String errorMessage) {

                    }
                }, serviceEntity);
            }
        }
    }
}
