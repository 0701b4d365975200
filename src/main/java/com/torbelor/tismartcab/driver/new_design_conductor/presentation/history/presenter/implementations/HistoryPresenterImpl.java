/*
 * Requests the ride history for one day date string and shows it in the attached view. The
 * constructor builds a repository and an interactor that also gets the application's two
 * executors. initialize stores the view, deattach clears it, and getHistory and both callbacks
 * read that field, so nothing is requested before initialize and late replies are dropped after
 * deattach.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.presenter.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.HistoryDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.HistoryDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.HistoryDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.HistoryEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.GetHistoryInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetHistoryInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.HistoryRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.presenter.HistoryPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.interfaces.IHistoryView;

public class HistoryPresenterImpl implements HistoryPresenter {

    /**
     * Set by initialize and cleared by deattach; every use is guarded by a null check.
     */
    private IHistoryView mIHistoryView;
    private GetHistoryInteractor mGetHistoryInteractor;

    public HistoryPresenterImpl()
    {
        HistoryRepository repository = new HistoryDataRepository(new HistoryDataStoreFactory(),
                new HistoryDataMapper());

        mGetHistoryInteractor = new GetHistoryInteractorImpl(DriverApplication.threadExecutor,
                                                            DriverApplication.mainThreadExecutor,
                                                                repository);
    }

    @Override
    public void getHistory(String strDayDate) {
        // Calling this before initialize shows no progress indicator and sends no request.
        if(this.mIHistoryView != null) {
            mIHistoryView.showProgress(true);

            mGetHistoryInteractor.execute(new GetHistoryInteractor.Callback() {
                @Override
                public void onGetRidesHistoryDriverV2Success(HistoryEntity oHistoryEntity) {
                    // The reply can arrive after deattach; the entity is then dropped and the
                    // progress indicator is not hidden.
                    if (mIHistoryView != null) {
                        mIHistoryView.showProgress(false);
                        mIHistoryView.onGetHistory(oHistoryEntity);
                    }
                }

                @Override
                public void onGetRidesHistoryDriverV2Error(String error) {
                    if (mIHistoryView != null) {
                        mIHistoryView.showProgress(false);
                        // The error text is forwarded unchanged, after progress is turned off.
                        mIHistoryView.onError(error);
                    }
                }
            },strDayDate);
        }
    }

    @Override
    public void initialize(IHistoryView view) {
        mIHistoryView = view;
    }

    @Override
    public void deattach() {
        mIHistoryView = null;
    }
}
