/*
 * Loads the driver's settlements for a screen and hands either the list or an error text back to
 * it. The constructor wires a fixed chain once: a network repository built from a data-store
 * factory and a mapper, wrapped in an interactor that is given the application's two executors.
 * The view is held only between initialize and deattach. listMySettlements shows progress, starts
 * the interactor, and the callback then drops the result if the view has left in the meantime.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.presenter.implementations;

import android.content.Context;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.MyNetworkDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.MyNetworkDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.NetworkDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.SettlementEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.GetMySettlementsInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetMySettlementsInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.NetworkRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.presenter.MySettlementsPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.interfaces.IMySettlementsView;

import java.util.List;

public class MySettlementsPresenterImpl implements MySettlementsPresenter {
    private IMySettlementsView mView;
    private GetMySettlementsInteractor mGetMySettlementsInteractor;

    /**
     * The context goes only into the data-store factory; the repository and interactor are created
     * once here and reused for every listMySettlements call.
     */
    public MySettlementsPresenterImpl(Context context) {
        NetworkRepository networkRepository = new NetworkDataRepository(new MyNetworkDataStoreFactory(context), new MyNetworkDataMapper());
        mGetMySettlementsInteractor = new GetMySettlementsInteractorImpl(DriverApplication.threadExecutor, DriverApplication.mainThreadExecutor, networkRepository);
    }

    @Override
    public void initialize(IMySettlementsView view) {
        mView = view;
    }

    @Override
    public void deattach() {
        mView = null;
    }

    @Override
    public void listMySettlements() {
        // initialize must have been called before this, because showProgress is invoked on mView
        // with no null check.
        mView.showProgress();
        mGetMySettlementsInteractor.execute(new GetMySettlementsInteractor.Callback() {
            @Override
            public void onGetMySettlementsSuccess(List<SettlementEntity> lstSettlementEntity) {
                // The result can arrive after deattach or while the screen is finishing, so both
                // cases are skipped rather than touching a dead view.
                if (mView != null && !mView.isFinishing()) {
                    mView.hideProgress();
                    mView.showMySettlementsList(lstSettlementEntity);
                }
            }

            @Override
            public void onGetMySettlementsError(String error) {
                if (mView != null && !mView.isFinishing()) {
                    mView.hideProgress();
                    mView.showErrorMessage(error);
                }
            }
        });
    }
}
