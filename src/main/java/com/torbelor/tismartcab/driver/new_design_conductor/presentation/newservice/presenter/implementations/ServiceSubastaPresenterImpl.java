/*
 * Handles a driver's bid on one service. setArguments stores the service and derives the minimum
 * allowed bid and the multiple-selection flag from configuration. postular checks a bid against
 * that minimum and then sends it through the bid interactor. When configuration 44 is present,
 * setArguments writes to the view, so initialize has to be called before it.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.presenter.implementations;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.ServiceDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.ServiceDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.ServiceDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ConfigurationEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.enums.BlockType;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.RequestSubastaInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.RequestSubastaInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.ServiceRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.presenter.ServiceSubastaPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.interfaces.IViewServiceSubasta;

public class ServiceSubastaPresenterImpl implements ServiceSubastaPresenter {

    private IViewServiceSubasta view;
    private RequestSubastaInteractor requestSubastaInteractor;
    private ServiceEntity serviceEntity;
    /**
     * Lowest bid accepted. It stays 0 when no matching configuration 44 is found, and then any
     * positive bid passes.
     */
    private double amountMin;

    //Flag para determinar el modo como se muestran la solicitudes al usuario
    private boolean isMultipleSelection = false;

    public ServiceSubastaPresenterImpl() {

        ServiceRepository serviceRepository = new ServiceDataRepository(new ServiceDataStoreFactory(), new ServiceDataMapper());
        this.requestSubastaInteractor = new RequestSubastaInteractorImpl(DriverApplication.threadExecutor, DriverApplication.mainThreadExecutor, serviceRepository);
    }

    @Override
    public void initialize(IViewServiceSubasta view) {

        this.view = view;
    }

    @Override
    public void deattach() {

        this.view = null;
    }

    @Override
    public void setArguments(ServiceEntity serviceEntity) {

        if (serviceEntity != null) {

            this.serviceEntity = serviceEntity;

            //Recorre las configuraciones del sistema
            if (DriverApplication.getConfiguration() != null && DriverApplication.getConfiguration().size() > 0) {

                for (ConfigurationEntity configuration : DriverApplication.getConfiguration()) {

                    //Monto que se debe ofertar
                    if (configuration.getBlockType() == BlockType.GENERAL && configuration.getConfigurationID() == 44 && configuration.getValue().length() > 0) {

                        String baseRate = String.format("%.2f", serviceEntity.getReferentialPrice());
                        this.view.showBaseRate("Tarifa Base: S/. " + baseRate);

                        // Example: a value of "10" and a price of 20.00 give porcentaje 0.10 and
                        // amountMin 20.00 - 2.00 = 18.00, shown as "S/. 18.00".
                        double porcentaje = Double.parseDouble(configuration.getValue()) / 100.00d;

                        this.amountMin = serviceEntity.getReferentialPrice() - (serviceEntity.getReferentialPrice() * porcentaje);
                        String amountMini = String.format("%.2f", amountMin);
                        this.view.amountMinToPay("S/. " + amountMini);
                    }

                    /*
                    -----------------------------CONFIG 41 (MODO SELECCION MULTIPLE DE SOLICITUDES)--------------------------------
                     */
                    //Basica de seleccion multiple
                    if (configuration.getConfigurationID() == 41 && configuration.getValue().equalsIgnoreCase("true")) {

                        // Unlike ServicePresenterImpl, this loop does not stop at the match,
                        // because configuration 44 may come later in the list.
                        this.isMultipleSelection = true;
                    }
                }
            }
        }
    }

    //Click en el boton de postualar
    @Override
    public void postular(double bidValue) {

        // A bid below the minimum, or exactly zero, shows the error text and colour and sends
        // nothing; a bid equal to the minimum is accepted.
        if(bidValue < this.amountMin || bidValue == 0) {

            this.view.amountMinToPayError(R.string.subasta_dialog_fragment_error, R.color.coloErrorSubastaDialog);
        }
        else {

            this.executeRequestSubasta(this.serviceEntity, bidValue);
        }
    }

    /**
     * Nothing is sent when no view is attached.
     */
    private void executeRequestSubasta(final ServiceEntity serviceEntity, double bid) {

        if (this.view != null) {

            this.view.showProgress();

            this.requestSubastaInteractor.execute(new RequestSubastaInteractor.Callback() {
                @Override
                public void onApplyServiceSuccessful() {

                    // On success the service is marked selected, the view handles multiple
                    // selection only when the flag is set, and the dialog closes in both cases.
                    view.dismissProgress();

                    //Se cambia al estado seleccionar a la solicitud
                    serviceEntity.setSelected(true);

                    //Verifica si se puede hacer la multiseleccion
                    if(isMultipleSelection) {

                        view.multipleSelectionSubasta();
                    }

                    //Cierra el dialog fragment
                    view.dismisDialogFragment();
                }

                @Override
                public void onAppyToServiceError(String errorMessage) {

                    // On error the progress is hidden and the error is shown, but the dialog stays
                    // open so the driver can bid again.
                    view.dismissProgress();
                    view.errorServiceSubasta();
                }
            }, serviceEntity, bid);
        }
    }
}
