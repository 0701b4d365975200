/*
 * Looks up places for a free-text address through GoogleRepository and returns them to a Callback.
 * execute() records the callback and address, then passes this object to the interactor executor.
 * run() calls getAddress with the stored address and posts the PlaceEntity list, or the
 * GoogleException message, via the main-thread executor.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.GoogleException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.PlaceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GoogleAddressInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.GoogleRepository;

import java.util.List;

public class GoogleAddressInteractorImpl extends AbstractInteractor implements GoogleAddressInteractor{
    private Callback callback;
    private GoogleRepository googleRepository;
    /**
     * Set by execute() and read by run(); it is forwarded to the repository without checks.
     */
    private String address;



    public GoogleAddressInteractorImpl(InteractorExecutor interactorExecutor, MainThreadExecutor mainThreadExecutor, GoogleRepository googleRepository) {
        super(interactorExecutor, mainThreadExecutor);

        this.googleRepository = googleRepository;
    }

    @Override
    public void run() {
        try {
            // Final so the Runnable below can capture it; the list goes to onAddressSuccess as
            // returned.
            final List<PlaceEntity> places = googleRepository.getAddress(address);


            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onAddressSuccess(places);
                }
            });



        } catch (final GoogleException e) {
            // On the GoogleException path the trace is printed, then onAddressError receives only
            // the message.
            e.printStackTrace();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onAddressError(e.getMessage());
                }
            });
        }
    }

    @Override
    public void execute(final Callback callback, final String address) {
        // Both fields must be assigned before the hand-off, because run() reads them rather than
        // its own parameters.
        this.callback = callback;
        this.address=address;
        getInteractorExecutor().run(this);
    }
}
