/*
 * Fetches one past service for an IHistoricDetailView. The constructor wires a
 * GetServiceInteractor to a HistoryDataRepository. getService runs the interactor for an id and
 * forwards either the ServiceEntity or the error message to the view.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.presenter.implementations;

import android.content.Context;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.HistoryDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.HistoryDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.HistoryDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.GetServiceInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetServiceInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.HistoryRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.presenter.HistoricDetailPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.interfaces.IHistoricDetailView;

public class HistoricDetailPresenterImpl implements HistoricDetailPresenter {
    private IHistoricDetailView mIHistoricDetailView;
    private GetServiceInteractor mGetServiceInteractor;

    /**
     * Each instance builds its own repository and HistoryDataMapper, with the application's thread
     * and main-thread executors.
     */
    public HistoricDetailPresenterImpl(Context context) {
        HistoryRepository mHistoryRepository = new HistoryDataRepository(new HistoryDataStoreFactory(),
                new HistoryDataMapper());
        mGetServiceInteractor = new GetServiceInteractorImpl(DriverApplication.threadExecutor,
                DriverApplication.mainThreadExecutor,mHistoryRepository);
    }


    @Override
    public void getService(int idService) {
        // The request starts even when no view is attached. Each callback checks the view first,
        // so results that arrive before initialize or after deattach are discarded.
        mGetServiceInteractor.execute(new GetServiceInteractor.Callback() {
            @Override
            public void onGetServiceSuccess(ServiceEntity serviceEntity) {
                if(mIHistoricDetailView != null)
                    mIHistoricDetailView.onGetService(serviceEntity);
            }

            @Override
            public void onGetServiceError(String message) {
                if(mIHistoricDetailView != null)
                    mIHistoricDetailView.onGetError(message);
            }
        }, idService);
    }

    @Override
    public void initialize(IHistoricDetailView view) {
        this.mIHistoricDetailView = view;
    }

    @Override
    public void deattach() {
        this.mIHistoricDetailView = null;
    }
}
