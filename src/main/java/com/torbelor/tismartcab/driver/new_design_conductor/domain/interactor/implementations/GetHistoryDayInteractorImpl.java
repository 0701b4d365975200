/*
 * Lists service history day by day between two dates and returns it to a callback. execute stores
 * the callback and the begin and end date strings, then hands this object to the interactor
 * executor. run() passes both strings unchanged to listDaysServiceHistoryByRange and posts the
 * result or the error through the main-thread executor.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.HistoryException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.HistoryEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetHistoryDayInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.HistoryRepository;

public class GetHistoryDayInteractorImpl extends AbstractInteractor implements GetHistoryDayInteractor {

    private HistoryRepository mHistoryRepository;
    private Callback mCallback;
    /**
     * No parsing or validation happens here. Both dates reach the repository exactly as they were
     * passed to execute, including null.
     */
    private String mBeginDate;
    private String mEndDate;

    public GetHistoryDayInteractorImpl(InteractorExecutor interactorExecutor, MainThreadExecutor mainThreadExecutor, HistoryRepository historyRepository) {
        super(interactorExecutor, mainThreadExecutor);
        mHistoryRepository = historyRepository;
    }

    @Override
    public void execute(Callback callback, String beginDate, String endDate) {
        mCallback = callback;
        mBeginDate = beginDate;
        mEndDate = endDate;
        // The fields are assigned before the hand-off so run() sees this call's dates. Calling
        // execute again before run() reads them replaces the range.
        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {
        try{
            final HistoryEntity historyEntity = mHistoryRepository.listDaysServiceHistoryByRange(mBeginDate, mEndDate);
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    mCallback.onListDaysServiceHistoryByRangeSuccess(historyEntity);
                }
            });
        }catch (final HistoryException hex){
            // Prints the trace, then sends only the message text to the callback on the
            // main-thread executor.
            hex.printStackTrace();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    mCallback.onListDaysServiceHistoryByRangeError(hex.getMessage());
                }
            });
        }
    }

}
