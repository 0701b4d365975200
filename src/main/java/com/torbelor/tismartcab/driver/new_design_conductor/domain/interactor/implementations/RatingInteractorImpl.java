/*
 * Sends a rating and comment for one service through the service repository and reports the result
 * to a callback. execute saves the callback, score, comment and service id in fields and passes
 * this object to the interactor executor. run reads them back and calls sendCalification with
 * score, comment and id. Success and error both reach the callback through the main-thread
 * executor, the error carrying only the exception message.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.ServiceException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.RatingInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.ServiceRepository;

public class RatingInteractorImpl extends AbstractInteractor implements RatingInteractor {
    private Callback callback;

    private ServiceRepository serviceRepository;

    private int calification;
    private String comment;
    private int idService;

    public RatingInteractorImpl(InteractorExecutor interactorExecutor,
                                MainThreadExecutor mainThreadExecutor,
                                ServiceRepository serviceRepository) {
        super(interactorExecutor, mainThreadExecutor);
        this.serviceRepository = serviceRepository;
    }

    @Override
    public void execute(Callback callback, int calification, String comment, int idService) {
        this.callback = callback;
        this.calification = calification;
        this.comment = comment;
        this.idService = idService;
        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {
        try {
            // Values are passed exactly as execute received them, with no range check on the score
            // or null check on the comment here. A ServiceException skips the success post.
            serviceRepository.sendCalification(calification, comment, idService);
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onSendRatingSuccess();
                }
            });
        } catch (final ServiceException ex) {
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onSendRatingError(ex.getMessage());
                }
            });
        }
    }
}
