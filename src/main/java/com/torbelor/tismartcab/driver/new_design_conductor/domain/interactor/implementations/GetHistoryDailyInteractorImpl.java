/*
 * Asks the history repository for a daily service history, passing no arguments, and reports the
 * resulting HistoryEntity to a callback. execute records the callback and passes this object to
 * the interactor executor. run() performs the call and posts the success or error callback through
 * the main-thread executor. Nothing here passes a range, so any range the result covers is set
 * inside the repository call.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.HistoryException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.HistoryEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetHistoryDailyInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.HistoryRepository;

public class GetHistoryDailyInteractorImpl extends AbstractInteractor implements GetHistoryDailyInteractor {

    private HistoryRepository mHistoryRepository;
    /**
     * Set by execute and dereferenced only inside the posted Runnables, so it must be non-null by
     * the time they run.
     */
    private Callback mCallback;

    public GetHistoryDailyInteractorImpl(InteractorExecutor interactorExecutor, MainThreadExecutor mainThreadExecutor, HistoryRepository historyRepository) {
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
            final HistoryEntity historyEntity = mHistoryRepository.listDailyServiceHistoryByRange();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    mCallback.onListDailyServiceHistoryByRangeSuccess(historyEntity);
                }
            });
        }catch (final HistoryException hex){
            // A HistoryException is printed, and its message, possibly null, goes to the error
            // callback. Other exceptions are not caught and reach no callback.
            hex.printStackTrace();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    mCallback.onListDailyServiceHistoryByRangeError(hex.getMessage());
                }
            });
        }
    }

}
