/*
 * Fetches a list of history days and passes it to the attached view. Unlike the daily presenter,
 * it hands over the list itself, not a whole history entity, and adds no entries. The constructor
 * builds a repository and an interactor that also gets the application's two executors. initialize
 * stores the view and deattach clears it, so getHistoryServices does nothing before initialize and
 * replies after deattach are discarded.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.presenter.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.HistoryDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.HistoryDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.HistoryDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.HistoryEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.GetHistoryServicesInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetHistoryServicesInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.HistoryRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.presenter.HistoryServicesPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.interfaces.IHistoryServicesView;

import java.util.List;

public class HistoryServicesPresenterImpl implements HistoryServicesPresenter {

    /**
     * Shared by getHistoryServices and both callbacks; null means no view is attached.
     */
    private IHistoryServicesView mIHistoryServicesView;
    private GetHistoryServicesInteractor mGetHistoryServicesInteractor;

    public HistoryServicesPresenterImpl() {
        HistoryRepository repository = new HistoryDataRepository(new HistoryDataStoreFactory(),
                new HistoryDataMapper());

        mGetHistoryServicesInteractor = new GetHistoryServicesInteractorImpl(DriverApplication.threadExecutor,
                DriverApplication.mainThreadExecutor,
                repository);
    }

    @Override
    public void getHistoryServices() {
        // With no view attached, no progress indicator is shown and the interactor is not run.
        if (mIHistoryServicesView != null) {
            mIHistoryServicesView.showProgress(true);
            mGetHistoryServicesInteractor.execute(new GetHistoryServicesInteractor.Callback() {
                @Override
                public void onListServiceHistoryByRangeSuccess(List<HistoryEntity.Day> lstDay) {
                    // The reply can arrive after deattach; the list is then dropped and the
                    // progress indicator is not touched.
                    if (mIHistoryServicesView != null) {
                        mIHistoryServicesView.showProgress(false);
                        // The list is passed on exactly as received, whether it is empty or null.
                        mIHistoryServicesView.onGetHistoryServices(lstDay);
                    }
                }

                @Override
                public void onListServiceHistoryByRangeError(String error) {
                    if (mIHistoryServicesView != null) {
                        mIHistoryServicesView.showProgress(false);
                        // The error string reaches the view unchanged, after progress is hidden.
                        mIHistoryServicesView.onError(error);
                    }
                }
            });
        }
    }

    @Override
    public void initialize(IHistoryServicesView view) {
        mIHistoryServicesView = view;
    }

    @Override
    public void deattach() {
        mIHistoryServicesView = null;
    }
}
