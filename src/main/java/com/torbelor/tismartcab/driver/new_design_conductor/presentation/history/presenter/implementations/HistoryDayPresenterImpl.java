/*
 * Fetches the service history for a date range and passes the result to the attached view
 * unchanged. The constructor builds a repository and an interactor that also gets the
 * application's two executors. initialize stores the view, deattach clears it, and both
 * getHistoryDay and its callbacks read that field, so requests made before initialize are ignored
 * and replies that arrive after deattach are dropped.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.presenter.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.HistoryDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.HistoryDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.HistoryDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.HistoryEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.GetHistoryDayInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetHistoryDayInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.HistoryRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.presenter.HistoryDayPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.interfaces.IHistoryDayView;

public class HistoryDayPresenterImpl implements HistoryDayPresenter {

    /**
     * Shared by the request method and both callbacks; null means no view is attached.
     */
    private IHistoryDayView mIHistoryDayView;
    private GetHistoryDayInteractor mGetHistoryDayInteractor;

    public HistoryDayPresenterImpl() {
        HistoryRepository repository = new HistoryDataRepository(new HistoryDataStoreFactory(),
                new HistoryDataMapper());
        mGetHistoryDayInteractor = new GetHistoryDayInteractorImpl(DriverApplication.threadExecutor,
                DriverApplication.mainThreadExecutor, repository);
    }

    @Override
    public void getHistoryDay(String startDate, String endDate) {
        // With no view attached, the range is not requested at all and no progress indicator is
        // shown.
        if (mIHistoryDayView != null) {
            mIHistoryDayView.showProgress(true);
            // startDate and endDate are passed on unchanged; their format, order and nulls are not
            // checked here.
            mGetHistoryDayInteractor.execute(new GetHistoryDayInteractor.Callback() {
                @Override
                public void onListDaysServiceHistoryByRangeSuccess(HistoryEntity oHistoryEntity) {
                    // The reply can come after deattach; then nothing is shown and the progress
                    // indicator is left as it was.
                    if (mIHistoryDayView != null) {
                        mIHistoryDayView.showProgress(false);
                        mIHistoryDayView.onGetHistoryDay(oHistoryEntity);
                    }
                }

                @Override
                public void onListDaysServiceHistoryByRangeError(String error) {
                    if (mIHistoryDayView != null) {
                        // Progress is hidden before the error is shown, so the view does not stay
                        // in its loading state after a failure.
                        mIHistoryDayView.showProgress(false);
                        mIHistoryDayView.onError(error);
                    }
                }
            }, startDate, endDate);
        }
    }

    @Override
    public void initialize(IHistoryDayView view) {
        mIHistoryDayView = view;
    }

    @Override
    public void deattach() {
        mIHistoryDayView = null;
    }
}
