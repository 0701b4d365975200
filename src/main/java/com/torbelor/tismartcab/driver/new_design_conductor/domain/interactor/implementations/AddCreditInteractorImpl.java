/*
 * Uploads a photo and then records a credit amount against it, off the calling thread. execute
 * stores the callback, local photo path and amount, then queues itself on the interactor executor.
 * run uploads the photo under "Driver/Voucher", passes the returned URL with the amount to
 * addCredit, and posts success or the DriverException message to the callback on the main thread.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.DriverException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.AddCreditInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.DriverRepository;

/**
 * <b> AddCreditInteractorImpl</b><br><br><b>Description</b><br>
 * Implementation of the AddCreditInteractor Interface<br><br>
 */
public class AddCreditInteractorImpl extends AbstractInteractor implements AddCreditInteractor {

    private final DriverRepository mDriverRepository;
    /**
     * Set by execute and read by run, so one instance handles one pending request at a time.
     */
    private String mPhotoPath;
    private Callback mCallback;
    private double mAmount;

    public AddCreditInteractorImpl(InteractorExecutor interactorExecutor, MainThreadExecutor mainThreadExecutor, DriverRepository driverRepository) {
        super(interactorExecutor, mainThreadExecutor);
        this.mDriverRepository = driverRepository;
    }

    @Override
    public void execute(Callback callback, String photoPath, double amount) {
        this.mCallback = callback;
        this.mPhotoPath = photoPath;
        this.mAmount = amount;
        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {

        try {
            // The upload must succeed first because its returned URL is what addCredit receives; a
            // DriverException here skips addCredit entirely.
            String pathURL = mDriverRepository.uploadPhoto(mPhotoPath, "Driver/Voucher");
            mDriverRepository.addCredit(pathURL, mAmount);

            getMainThreadExecutor().execute(new Runnable() {
                                                @Override
                                                public void run() {
                                                    mCallback.onAddCreditSuccess();
                                                }
                                            }
            );
        } catch (final DriverException dex) {
            // dex is final so the anonymous Runnable can capture it; its message, which may be
            // null, is forwarded as the error text.
            getMainThreadExecutor().execute(new Runnable() {
                                                @Override
                                                public void run() {
                                                    mCallback.onAddCreditError(dex.getMessage());
                                                }
                                            }
            );
        }
    }
}
