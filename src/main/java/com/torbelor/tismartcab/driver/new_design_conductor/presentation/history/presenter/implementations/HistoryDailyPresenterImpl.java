/*
 * Loads the daily service history for the attached view, adds one extra day entry with no data,
 * and hands the result to that view. The constructor wires a repository (a data store factory plus
 * a mapper) into an interactor that also gets the application's two executors. initialize stores
 * the view that getHistoryDaily and its callback read, and deattach clears it, so getHistoryDaily
 * does nothing before initialize.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.presenter.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.HistoryDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.HistoryDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.HistoryDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.HistoryEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.GetHistoryDailyInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetHistoryDailyInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.HistoryRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.presenter.HistoryDailyPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.interfaces.IHistoryDailyView;

public class HistoryDailyPresenterImpl implements HistoryDailyPresenter {

    /**
     * Set by initialize and cleared by deattach; while it is null, requests and their replies do
     * nothing.
     */
    private IHistoryDailyView mIHistoryDailyView;
    private GetHistoryDailyInteractor mGetHistoryDailyInteractor;

    public HistoryDailyPresenterImpl() {
        HistoryRepository repository = new HistoryDataRepository(new HistoryDataStoreFactory(),
                new HistoryDataMapper());
        mGetHistoryDailyInteractor = new GetHistoryDailyInteractorImpl(DriverApplication.threadExecutor,
                DriverApplication.mainThreadExecutor, repository);
    }

    @Override
    public void getHistoryDaily() {
        // With no view attached, no progress indicator is shown and no request is sent, so a call
        // made before initialize is silently ignored.
        if (mIHistoryDailyView != null) {
            mIHistoryDailyView.showProgress(true);
            mGetHistoryDailyInteractor.execute(new GetHistoryDailyInteractor.Callback() {
                @Override
                public void onListDailyServiceHistoryByRangeSuccess(HistoryEntity oHistoryEntity) {
                    // Checked again because the reply can arrive after deattach; the data is then
                    // discarded and the progress indicator is not touched.
                    if (mIHistoryDailyView != null) {
                        mIHistoryDailyView.showProgress(false);

                        // append a trailing day entry without data
                        HistoryEntity.Day day = new HistoryEntity().new Day();
                        day.setData(false);
                        // This changes the entity received from the interactor, so its day list
                        // must be non-null and must accept add; a reply with 7 days reaches the
                        // view with 8, and the last one has data set to false.
                        oHistoryEntity.getLstDay().add(day);

                        mIHistoryDailyView.onGetHistoryDaily(oHistoryEntity);
                    }
                }

                @Override
                public void onListDailyServiceHistoryByRangeError(String error) {
                    if (mIHistoryDailyView != null) {
                        mIHistoryDailyView.showProgress(false);
                        mIHistoryDailyView.onError(error);
                    }
                }
            });
        }
    }

    @Override
    public void initialize(IHistoryDailyView view) {
        mIHistoryDailyView = view;
    }

    @Override
    public void deattach() {
        mIHistoryDailyView = null;
    }
}
