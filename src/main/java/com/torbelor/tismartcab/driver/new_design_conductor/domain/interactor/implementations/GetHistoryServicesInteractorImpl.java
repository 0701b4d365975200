/*
 * Retrieves service history as a list of HistoryEntity.Day values and reports it to a callback.
 * execute stores the callback and hands this object to the interactor executor. run() calls
 * listServiceHistoryByRange with no arguments and posts the success callback or its error
 * counterpart through the main-thread executor.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.HistoryException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.HistoryEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetHistoryServicesInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.HistoryRepository;

import java.util.List;

public class GetHistoryServicesInteractorImpl extends AbstractInteractor implements GetHistoryServicesInteractor {

    private HistoryRepository mHistoryRepository;
    private Callback mCallback;

    public GetHistoryServicesInteractorImpl(InteractorExecutor interactorExecutor, MainThreadExecutor mainThreadExecutor, HistoryRepository historyRepository) {
        super(interactorExecutor, mainThreadExecutor);
        mHistoryRepository = historyRepository;
    }

    @Override
    public void execute(Callback callback) {
        mCallback = callback;
        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {
        try{
            // The list reference goes to the callback exactly as returned. Nothing is filtered
            // here, and an empty list is delivered as a success.
            final List<HistoryEntity.Day> lstDay = mHistoryRepository.listServiceHistoryByRange();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    mCallback.onListServiceHistoryByRangeSuccess(lstDay);
                }
            });
        }catch (final HistoryException hex){
            // Prints the trace and forwards only the message. Exceptions other than
            // HistoryException are not caught here.
            hex.printStackTrace();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    mCallback.onListServiceHistoryByRangeError(hex.getMessage());
                }
            });
        }
    }

}
