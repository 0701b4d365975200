/*
 * Loads one service record by id from HistoryRepository and reports it to a Callback. execute()
 * stores the callback and service id, then passes this object to the interactor executor. run()
 * calls getService with the stored id and posts the ServiceEntity, or the HistoryException
 * message, through the main-thread executor.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.HistoryException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetServiceInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.HistoryRepository;

public class GetServiceInteractorImpl extends AbstractInteractor implements GetServiceInteractor {
    private Callback callback;
    private int idService;
    /**
     * Supplied as a HistoryRepository in the constructor and used only for the getService lookup.
     */
    private HistoryRepository repository;

    public GetServiceInteractorImpl(InteractorExecutor interactorExecutor, MainThreadExecutor mainThreadExecutor, HistoryRepository historyRepository) {
        super(interactorExecutor, mainThreadExecutor);
        this.repository=historyRepository;
    }

    @Override
    public void execute(Callback callback, int idService) {
        this.callback=callback;
        // Kept in a field for run(). The value is not checked here, so any int is passed to the
        // repository as is.
        this.idService=idService;
        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {
        try {
            final ServiceEntity serviceEntity= this.repository.getService(this.idService);
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onGetServiceSuccess(serviceEntity);
                }
            });
        } catch (final HistoryException ex) {
            // Only HistoryException is caught. Its trace is printed and the message goes to
            // onGetServiceError.
            ex.printStackTrace();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onGetServiceError(ex.getMessage());
                }
            });
        }
    }
}
