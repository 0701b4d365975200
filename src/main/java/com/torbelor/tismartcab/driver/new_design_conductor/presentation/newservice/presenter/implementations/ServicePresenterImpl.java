/*
 * Presents new service requests to the driver and lets the driver apply to them, cancel them and
 * see their ETAs. The constructor builds one service repository and one Google repository and
 * wraps them in interactors that share the application's worker and main-thread executors. Each
 * result is forwarded to the IServiceView set by initialize and cleared by deattach, and each
 * callback that touches the view checks it for null first. A flag read once from configuration 41
 * decides what a successful apply shows, and ETA lookups are serialized through a FIFO queue so
 * that only one runs at a time.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.presenter.implementations;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.GoogleDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.ServiceDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.ServiceDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.GoogleDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.ServiceDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ConfigurationEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.CancelRequestInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.EtaInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.GetRequestNotifiedInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.GetRequestsNotifiedInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.ServiceInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.CancelRequestInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.EtaInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetRequestNotifiedInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetRequestsNotifiedInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.ServiceInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.GoogleRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.ServiceRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.presenter.ServicePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.interfaces.IServiceView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AnalyticsUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class ServicePresenterImpl implements ServicePresenter {

    private IServiceView callback;
    private ServiceInteractor mInteractor;

    private EtaInteractor etaInteractor;
    /**
     * Services waiting for an ETA. The head is the one whose lookup is in flight, so a size of 1
     * right after an add means no lookup was running.
     */
    private Queue<ServiceEntity> queueServiceEntity = new LinkedList<ServiceEntity>();
    private GetRequestNotifiedInteractor mGetRequestNotifiedInteractor;
    private GetRequestsNotifiedInteractor mGetRequestsNotifiedInteractor;
    private CancelRequestInteractor mCancelRequestInteractor;
    private Context mContext;
    private DriverApplication mDriverApplication;

    /**
     * Becomes true only when configuration 41 holds "true" in any letter case. After a successful
     * apply it chooses between marking the list item selected and opening the accept dialog.
     */
    private boolean isMultipleSelection = false;

    public ServicePresenterImpl(Context context, DriverApplication driverApplication) {

        this.mDriverApplication = driverApplication;
        this.mContext = context;

        // The same serviceRepository instance backs all four request interactors created below;
        // only the ETA interactor uses the Google repository.
        ServiceRepository serviceRepository = new ServiceDataRepository(new ServiceDataStoreFactory(),
                new ServiceDataMapper());
        GoogleRepository googleRepository = new GoogleDataRepository(new GoogleDataStoreFactory());
        this.mInteractor = new ServiceInteractorImpl(DriverApplication.threadExecutor, DriverApplication.mainThreadExecutor, serviceRepository);
        this.etaInteractor = new EtaInteractorImpl(DriverApplication.threadExecutor, DriverApplication.mainThreadExecutor, googleRepository);

        this.mGetRequestNotifiedInteractor = new GetRequestNotifiedInteractorImpl(DriverApplication.threadExecutor, DriverApplication.mainThreadExecutor, serviceRepository);
        this.mGetRequestsNotifiedInteractor = new GetRequestsNotifiedInteractorImpl(DriverApplication.threadExecutor, DriverApplication.mainThreadExecutor, serviceRepository);
        this.mCancelRequestInteractor = new CancelRequestInteractorImpl(DriverApplication.threadExecutor, DriverApplication.mainThreadExecutor, serviceRepository);

        //Obtiene las configuraciones asignadas al usuario del sistema
        if (DriverApplication.getConfiguration() != null) {

            //Recorre el listado de configuraciones
            for (ConfigurationEntity configuration : DriverApplication.getConfiguration()) {

                //Busca la config 41
                if (configuration.getConfigurationID() == 41 && configuration.getValue().equalsIgnoreCase("true")) {

                    this.isMultipleSelection = true;
                    // Returning ends the constructor at the first matching entry; nothing follows
                    // the loop, so no setup is skipped.
                    return;
                }
            }
        }
    }

    @Override
    public void initialize(IServiceView callback) {

        this.callback = callback;
    }

    @Override
    public void deattach() {

        this.callback = null;
    }

    @Override
    public void getRequest(int idRequest) {

        // An error is ignored and a null entity is dropped, so the view hears nothing in either
        // case.
        this.mGetRequestNotifiedInteractor.execute(new GetRequestNotifiedInteractor.Callback() {
            @Override
            public void onGetRequestNotifiedSuccess(ServiceEntity serviceEntity) {

                if (callback != null && serviceEntity != null) {

                    callback.onGetRequest(serviceEntity);
                }
            }

            @Override
            public void onGetRequestNotifiedError(String errorMessage) {

            }
        }, idRequest);
    }

    @Override
    public void getRequests() {

        this.mGetRequestsNotifiedInteractor.execute(new GetRequestsNotifiedInteractor.Callback() {
            @Override
            public void onGetRequestsNotifiedSuccess(List<ServiceEntity> lstServiceEntity) {

                if (callback != null) {

                    // The list is passed on as received, with no null or empty check, unlike the
                    // single-request path above.
                    callback.onGetRequests(lstServiceEntity);
                }
            }

            @Override
            public void onGetRequestsNotifiedError(String errorMessage) {

            }
        });
    }

    @Override
    public void onApplyToService(final ServiceEntity service, final int position) {

        // With no view attached, no progress is shown and no apply request is sent at all.
        if (this.callback != null) {

            this.callback.showProgress();

            this.mInteractor.execute(new ServiceInteractor.Callback() {

                @Override
                public void onApplyServiceSuccessful() {

                    if (callback != null) {

                        //Enviar el evento mediante analytics
                        AnalyticsUtils analyticsUtils = new AnalyticsUtils(mDriverApplication);
                        analyticsUtils.sendHit(null, "SERVICE", "SERVICIO FINALIZADO", null, null);

                        //Enviar evento por crashyltics
                        Answers.getInstance().logCustom(new CustomEvent("Accepted Service"));

                        callback.dismisProgress();

                        // The shared DriverApplication coordinates are reset to 0 after both a
                        // successful and a failed apply.
                        DriverApplication.latitude = 0;
                        DriverApplication.longitude = 0;

                        Bundle argument = getArguments(service);

                        //Si el usuario tendra habilitado la seleccion multiple
                        if(isMultipleSelection) {

                            // With multiple selection the driver stays on the list and the item at
                            // position is shown as selected; otherwise the accept dialog opens
                            // with the request's arguments.
                            callback.updateItemToSelectedState(position, service);
                        }
                        else {

                            callback.dialogAcceptRequest(argument);
                        }
                    }
                }

                @Override
                public void onAppyToServiceError(String error) {


                    if (callback != null) {

                        callback.showMessage(error);
                        callback.dismisProgress();
                        // On failure the request is removed from the list by its id rather than by
                        // position, after the error message and the progress dismissal.
                        callback.removeByIdRequest(service.getIdRequest());

                        DriverApplication.latitude = 0;
                        DriverApplication.longitude = 0;
                    }
                }

            }, service);
        }
    }

    @Override
    public void showAppliedRequest(ServiceEntity service) {
        if (this.callback != null) {
            this.callback.dialogAcceptRequest(getArguments(service));
        }
    }

    /**
     * The keys written here are the ones read back by
     * WaitingRequestDialogPresenterImpl.setServiceData. arg_eta is left out when the service has
     * no ETA, so the reader falls back to its own cached or fetched value.
     */
    private Bundle getArguments(ServiceEntity service) {
        Bundle argument = new Bundle();
        argument.putString("arg_origin", service.getOriginAddress());
        argument.putString("arg_destiny", service.getFinalAddress());

        if (service.getEta() != null) {

            argument.putString("arg_eta", service.getEta());
        }

        argument.putInt("arg_id_request", service.getIdRequest());
        argument.putDouble("arg_latitude_origin", service.getLatitudeOrigin());
        argument.putDouble("arg_longitude_origin", service.getLongitudeOrigin());
        argument.putString("arg_service_origin", service.getServiceOrigin());
        argument.putString("arg_request_type", service.getRequestType());
        return argument;
    }

    @Override
    public void getEta(ServiceEntity serviceEntity) {

        this.queueServiceEntity.add(serviceEntity);

        // This logs the head of the queue, which is not the service just added whenever an earlier
        // lookup is still pending.
        Log.d("queue-a", this.queueServiceEntity.peek().getFinalAddress() + "-");

        //Si la cola solo tiene el elemento agregado se obtiene el eta
        if (this.queueServiceEntity.size() == 1)
            this.eta(this.queueServiceEntity.peek());
    }

    @Override
    public void cancelRequest(final int idRequest) {

        this.mCancelRequestInteractor.execute(new CancelRequestInteractor.Callback() {
            @Override
            public void onCancelRequest() {

                //Ejecuta la funcion para remover el servicio de la lista correspondiente
                if (callback != null) callback.onCanceledRequest(idRequest);
            }

            @Override
            public void onError(String errorMessage) {

                Log.d("ERROR", errorMessage);
            }
        }, idRequest);
    }

    /**
     * Runs one lookup. Its callbacks pop the head and start the next one, which keeps the queue's
     * head equal to the service in flight.
     */
    private void eta(final ServiceEntity serviceEntity) {

        this.etaInteractor.execute(new EtaInteractor.Callback() {
            @Override
            public void onEtaSuccess(ServiceEntity serviceEntity) {

                if (callback != null) {

                    callback.onGetEta(serviceEntity);
                }

                if (serviceEntity != null && serviceEntity.getFinalAddress() != null) {

                    Log.d("queue-e", serviceEntity.getFinalAddress() + "-");
                }

                // The head is removed whatever the result holds, so the chain moves on.
                ServiceEntity removedEntity = queueServiceEntity.remove();
                Log.d("queue-r", removedEntity.getFinalAddress() + "-");

                // The next lookup starts only from inside this callback, so lookups run one after
                // another and never overlap.
                if (queueServiceEntity.peek() != null) eta(queueServiceEntity.peek());
            }

            @Override
            public void onEtaError(String errorMessage) {

                // On error the head is dropped in the same way and the chain continues; nothing is
                // sent to the view for the failed service.
                queueServiceEntity.poll();
                if (queueServiceEntity.peek() != null) eta(queueServiceEntity.peek());
            }
        }, serviceEntity);
    }
}
