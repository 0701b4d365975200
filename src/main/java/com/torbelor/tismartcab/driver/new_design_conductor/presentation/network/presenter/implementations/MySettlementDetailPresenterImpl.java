/*
 * Loads one settlement's detail by id through an interactor and hands the resulting
 * SettlementDetailVM to the view. getSettlement shows progress, and either callback hides it, then
 * shows the detail or the error message. The interactor runs on the shared application executors
 * over a repository built from the given Context.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.presenter.implementations;

import android.content.Context;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.MyNetworkDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.MyNetworkDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.NetworkDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.GetMySettlementDetailInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetMySettlementDetailInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.NetworkRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.model.SettlementDetailVM;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.presenter.MySettlementDetailPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.interfaces.IMySettlementDetailView;

public class MySettlementDetailPresenterImpl implements MySettlementDetailPresenter {

    private IMySettlementDetailView mView;
    private GetMySettlementDetailInteractor mGetMySettlementDetailInteractor;

    /**
     * Each presenter builds its own repository, data store factory and mapper from the Context.
     */
    public MySettlementDetailPresenterImpl(Context context) {
        NetworkRepository networkRepository = new NetworkDataRepository(new MyNetworkDataStoreFactory(context), new MyNetworkDataMapper());
        this.mGetMySettlementDetailInteractor = new GetMySettlementDetailInteractorImpl(DriverApplication.threadExecutor, DriverApplication.mainThreadExecutor, networkRepository);
    }

    @Override
    public void initialize(IMySettlementDetailView view) {
        this.mView = view;
    }

    @Override
    public void deattach() {
        this.mView = null;
    }

    @Override
    public void getSettlement(int settlementId) {
        // With no view attached the request is not made at all, so no progress is left showing and
        // no result arrives.
        if(this.mView != null) {
            this.mView.showProgress();
            this.mGetMySettlementDetailInteractor.execute(new GetMySettlementDetailInteractor.Callback() {
                @Override
                public void onGetMySettlementDetailSuccess(SettlementDetailVM settlementDetailVM) {
                    // Results can come back after deattach or while the screen is closing; in
                    // those cases the view is left alone.
                    if(mView != null && !mView.isFinishing()) {
                        mView.hideProgress();
                        mView.showSettlementDetail(settlementDetailVM);
                    }
                }

                @Override
                public void onGetMySettlementDetailError(String errorMsg) {
                    if(mView != null && !mView.isFinishing()) {
                        mView.hideProgress();
                        mView.showErrorMessage(errorMsg);
                    }
                }
            }, settlementId);
        }
    }

}
