/*
 * Reads the driver's current status from the driver repository and turns it into a main-thread
 * callback. run first publishes the status to GPSService and then branches on it. For AVAILABLE,
 * IN_SERVICE and APPLIED it also lists the account's cars from the garage repository and reports
 * the first active one. When no car is active it falls back to onStatusDriverWithoutTaxi. The
 * other listed statuses map straight to one callback each. A DriverException, GarageException,
 * IOException or ServiceException raised along the way ends as onStatusDriverError with the
 * exception's message.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.services.GPSService;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.DriverException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.GarageException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.ServiceException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.GarageEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.enums.DriverStatus;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.StatusDriverinteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.DriverRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.GarageRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.GoogleRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.ServiceRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;

import java.io.IOException;
import java.util.List;

public class StatusDriverInteractorImpl extends AbstractInteractor implements StatusDriverinteractor{


    /**
     * Set by execute and read by every posted Runnable, so it must be assigned before run starts.
     */
    private Callback callback;
    private DriverRepository repository;
    private GarageRepository garageRepository;
    private ServiceRepository serviceRepository;
    private GoogleRepository googleRepository;


    public StatusDriverInteractorImpl(InteractorExecutor interactorExecutor, MainThreadExecutor mainThreadExecutor,
                                      DriverRepository driverRepository, GarageRepository garageRepository,
                                      ServiceRepository serviceRepository,GoogleRepository googleRepository){
        super(interactorExecutor,mainThreadExecutor);
        repository = driverRepository;
        this.garageRepository = garageRepository;
        this.serviceRepository = serviceRepository;
        this.googleRepository = googleRepository;
    }

    @Override
    public void execute(Callback callback) {
        this.callback = callback;
        // The callback is stored before submission because run, executing on the interactor
        // executor, reads it.
        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {
        try {
            // A DriverException here jumps straight to the error callback, before GPSService is
            // updated.
            DriverStatus statusDriver = repository.getStatusDriver();
            boolean isCarActive;
            // The status reaches GPSService before any branching, so it is updated even when a
            // later repository call fails.
            GPSService.setDriverStatus(statusDriver);
            // A status with no matching case leaves the switch without posting any callback.
            switch (statusDriver){
                case AVAILABLE:
                    isCarActive = false;
                    ServiceEntity message = null;
                    // A DriverException from getCurrentService is caught and ignored here, leaving
                    // message null. An AVAILABLE driver without a current service is then reported
                    // as available, not as an error.
                    try {
                        message = repository.getCurrentService();
                    }catch (DriverException ex){}
                    // A final copy is needed because the anonymous Runnable can only capture
                    // effectively final locals, and message is reassigned in the try above.
                    final ServiceEntity finalServiceEntity = message;
                    // When a current service exists, the repository is told to turn the service on
                    // before the cars are looked up.
                    if (message != null)
                        repository.turnOnService();

                    // The account id comes from DriverApplication, so the account must already be
                    // set there, as ValidateAccountInteractorImpl does, before this runs.
                    List<GarageEntity> garageEntityList = garageRepository.listCarGarage(DriverApplication.getAccount().getAccountId());
                    // Only the first active car is reported, and break stops the loop after one
                    // post. Example: cars [inactive A, active B, active C] post one callback
                    // carrying B.
                    for (final GarageEntity car: garageEntityList){
                        if (car.isActive()){
                            final GarageEntity carActive = car;
                            isCarActive= true;
                            getMainThreadExecutor().execute(new Runnable() {
                                @Override
                                public void run() {
                                    // A null finalServiceEntity means no current service was
                                    // found, which gives onStatusDriverAvailable. Otherwise the
                                    // driver is reported in service with that entity and the car.
                                    if (finalServiceEntity == null)
                                        callback.onStatusDriverAvailable(carActive);
                                    else
                                        callback.onDriverInService(finalServiceEntity,carActive);
                                }
                            });
                            break;
                        }
                    }
                    // Reached with isCarActive still false only when no car was active, which
                    // includes an empty list.
                    if (!isCarActive)
                            getMainThreadExecutor().execute(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onStatusDriverWithoutTaxi();
                                }
                            });
                    // return and break both end run here, since nothing follows the switch.
                    return;
                // OCCUPIED, INNACTIVE, NO_TAXI and NO_CREDIT need no further repository calls and
                // each maps to a single callback.
                case OCCUPIED:
                    getMainThreadExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            callback.onStatusDriverBusy();
                        }
                    });
                    break;
                case IN_SERVICE:
                    // Unlike the AVAILABLE branch, a DriverException from getCurrentService is not
                    // caught locally, so it becomes onStatusDriverError.
                    final ServiceEntity service = repository.getCurrentService();
                    isCarActive = false;
                    List<GarageEntity> garageEntityList1 = garageRepository.listCarGarage(DriverApplication.getAccount().getAccountId());
                    for (final GarageEntity car: garageEntityList1){
                        if (car.isActive()){
                            final GarageEntity carActive = car;
                            isCarActive= true;
                            getMainThreadExecutor().execute(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onDriverInService(service,carActive);
                                }
                            });
                            break;
                        }
                    }
                    if (!isCarActive)
                        getMainThreadExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                callback.onStatusDriverWithoutTaxi();
                            }
                        });
                    return;
                case INNACTIVE:
                    getMainThreadExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            callback.onStatusDriverInactive();
                        }
                    });
                    break;
                case NO_TAXI:
                    getMainThreadExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            callback.onStatusDriverWithoutTaxi();
                        }
                    });
                    break;
                case NO_CREDIT:
                    getMainThreadExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            callback.onStatusDriverWithoutCoins();
                        }
                    });
                    break;
                case APPLIED:
                    // The applied request comes from the service repository and can raise
                    // ServiceException, which the last catch handles.
                    final ServiceEntity serviceEntity = serviceRepository.getRequestPostulated();
                    isCarActive = false;
                    List<GarageEntity> garageEntityList2 = garageRepository.listCarGarage(DriverApplication.getAccount().getAccountId());
                    for (final GarageEntity car: garageEntityList2){
                        if (car.isActive()){
                            final GarageEntity carActive = car;
                            isCarActive = true;
                            getMainThreadExecutor().execute(new Runnable() {
                                @Override
                                public void run() {
                                    // The argument order differs from onDriverInService: the car
                                    // comes first, then the service entity.
                                    callback.onStatusDriverAppliedRequest(carActive,serviceEntity);
                                }
                            });
                            break;
                        }
                    }
                    if (!isCarActive)
                        getMainThreadExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                callback.onStatusDriverWithoutTaxi();
                            }
                        });
                    break;
            }
        } catch (DriverException ex) {
           // The four catch blocks differ only in exception type. Each prints the trace and keeps
           // the exception in a final local so the Runnable can report its message.
           final Exception e = ex;
            e.printStackTrace();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onStatusDriverError(e.getMessage());
                }
            });
        } catch (GarageException ex) {
            ex.printStackTrace();
            final Exception e = ex;
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onStatusDriverError(e.getMessage());
                }
            });
        } catch (IOException ex) {
            ex.printStackTrace();
            final Exception e = ex;
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onStatusDriverError(e.getMessage());
                }
            });
        } catch (ServiceException ex) {
            ex.printStackTrace();
            final Exception e = ex;
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onStatusDriverError(e.getMessage());
                }
            });
        }
    }
}
