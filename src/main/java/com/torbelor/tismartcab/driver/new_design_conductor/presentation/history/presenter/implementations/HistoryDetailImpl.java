/*
 * Loads the details of one service by its integer id and shows them in the attached view. The
 * constructor builds a repository and an interactor that also gets the application's two
 * executors. initialize stores the view and deattach clears it, so getHistoryDetail does nothing
 * before initialize, and its callbacks drop a reply that arrives after deattach.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.presenter.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.HistoryDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.HistoryDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.HistoryDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.GetServiceInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetServiceInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.HistoryRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.presenter.HistoryDetailPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.interfaces.IHistoryDetailView;

public class HistoryDetailImpl implements HistoryDetailPresenter {

    /**
     * Read by getHistoryDetail and by both callbacks; null means no view is attached.
     */
    private IHistoryDetailView mIHistoryDetailView;
    private GetServiceInteractor mGetServiceInteractor;

    public HistoryDetailImpl() {
        HistoryRepository repository = new HistoryDataRepository(new HistoryDataStoreFactory(),
                new HistoryDataMapper());
        mGetServiceInteractor = new GetServiceInteractorImpl(DriverApplication.threadExecutor,
                DriverApplication.mainThreadExecutor, repository);
    }

    @Override
    public void getHistoryDetail(int intService) {
        // With no view attached, no progress indicator is shown and no request is sent.
        if(mIHistoryDetailView != null) {
            mIHistoryDetailView.showProgress(true);
            mGetServiceInteractor.execute(new GetServiceInteractor.Callback() {
                @Override
                public void onGetServiceSuccess(ServiceEntity oServiceEntity) {
                    // Checked again because the lookup can finish after deattach; the service
                    // entity is then discarded.
                    if(mIHistoryDetailView != null) {
                        mIHistoryDetailView.showProgress(false);
                        mIHistoryDetailView.onGetHistoryDetail(oServiceEntity);
                    }
                }

                @Override
                public void onGetServiceError(String error) {
                    if(mIHistoryDetailView != null) {
                        mIHistoryDetailView.showProgress(false);
                        // The error string from the interactor goes to the view unchanged, after
                        // the progress indicator is hidden.
                        mIHistoryDetailView.onError(error);
                    }
                }
            }, intService);
        }
    }

    @Override
    public void initialize(IHistoryDetailView view) {
        mIHistoryDetailView = view;
    }

    @Override
    public void deattach() {
        mIHistoryDetailView = null;
    }
}
