/*
 * Fetches one day's ride history for the driver and delivers it to a callback. execute keeps the
 * callback and the date string in fields and hands this object to the interactor executor. run()
 * calls getRidesHistoryDriverV2 with that date and posts success or error through the main-thread
 * executor.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.HistoryException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.HistoryEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetHistoryInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.HistoryRepository;

public class GetHistoryInteractorImpl extends AbstractInteractor implements GetHistoryInteractor {

    private HistoryRepository mHistoryRepository;
    private Callback mCallback;
    /**
     * Passed through unchanged. This class neither parses nor checks it, so a null here reaches
     * the repository as null.
     */
    private String mDayDate;

    public GetHistoryInteractorImpl(InteractorExecutor interactorExecutor, MainThreadExecutor mainThreadExecutor, HistoryRepository historyRepository) {
        super(interactorExecutor, mainThreadExecutor);
        mHistoryRepository = historyRepository;
    }

    @Override
    public void execute(Callback callback, String dayDate) {
        mCallback = callback;
        mDayDate = dayDate;
        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {

        try{
            // Declared final so the anonymous Runnable can read it when the main-thread executor
            // runs it.
            final HistoryEntity historyEntity = mHistoryRepository.getRidesHistoryDriverV2(mDayDate);
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    mCallback.onGetRidesHistoryDriverV2Success(historyEntity);
                }
            });
        }catch (final HistoryException hex){
            // Only a HistoryException reaches the error callback. Any other exception escapes
            // run() with no callback.
            hex.printStackTrace();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    mCallback.onGetRidesHistoryDriverV2Error(hex.getMessage());
                }
            });
        }
    }

}
