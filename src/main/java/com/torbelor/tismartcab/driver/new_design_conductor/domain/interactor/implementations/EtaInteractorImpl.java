/*
 * Computes an ETA to a service's origin from the device's current position and returns the updated
 * service through a callback. run() polls GPSService.getLocation() until it is non-null. It then
 * asks the Google repository for a distance-time string between that position and the service's
 * origin coordinates, writes it into the service with setEta, and posts the same service object to
 * onEtaSuccess. A GoogleException is printed and its message posted to onEtaError instead.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import android.location.Location;
import android.util.Log;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.services.GPSService;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.GoogleException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.EtaInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.GoogleRepository;

public class EtaInteractorImpl extends AbstractInteractor implements EtaInteractor {

    private EtaInteractor.Callback callback;
    private ServiceEntity service;
    private GoogleRepository repository;

    public EtaInteractorImpl(InteractorExecutor threadExecutor, MainThreadExecutor mainThreadExecutor, GoogleRepository googleRepository) {
        super(threadExecutor, mainThreadExecutor);
        this.repository = googleRepository;

    }


    @Override
    public void execute(Callback callback, ServiceEntity service) {
        this.callback = callback;
        this.service = service;
        getInteractorExecutor().run(this);

    }

    @Override
    public void run() {
        try {
            // Wait until the GPS service provides a location
            Location location;
            // The loop has no pause or retry limit; run() does not continue past it until
            // getLocation returns a non-null Location.
            do {
                location = GPSService.getLocation();
            }while (location == null);

            // The argument order is current latitude and longitude first, then the service
            // origin's latitude and longitude.
            String time = repository.getDistanceTime(location.getLatitude(), location.getLongitude(),
                                                            service.getLatitudeOrigin(), service.getLongitudeOrigin());
            Log.d("time", String.valueOf(time));
            // The ETA is stored on the caller's own ServiceEntity instance, so the caller sees the
            // change even apart from the callback argument.
            service.setEta(time);

            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onEtaSuccess(EtaInteractorImpl.this.service);
                }
            });
        }catch (final GoogleException ex) {
            ex.printStackTrace();

            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                        callback.onEtaError(ex.getMessage());
                }
            });
        }

    }

}
