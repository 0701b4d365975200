/*
 * Loads two things for the network screen through interactors that share one repository built from
 * the given Context. The first is the configuration entries, from which two minimum amounts are
 * picked by id and passed to the view. The second is the network info with its partner list. The
 * view comes from initialize, and once deattach nulls it, results are dropped. getMyNetworkInfo
 * shows progress and hides it on either outcome, while getConfiguration shows no progress and
 * passes nothing to the view on error.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.presenter.implementations;

import android.content.Context;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.MyNetworkDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.MyNetworkDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.NetworkDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.MyNetworkConfigurationEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.NetworkInfoEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.GetMyNetworkConfigurationInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.GetMyNetworkInfoInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetMyNetworkConfigurationInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetMyNetworkInfoInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.NetworkRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.presenter.MyNetworkPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.interfaces.IMyNetworkView;

import java.util.List;

public class MyNetworkPresenterImpl implements MyNetworkPresenter {

    private IMyNetworkView mView;
    private GetMyNetworkInfoInteractor mGetMyNetworkInfoInteractor;
    private GetMyNetworkConfigurationInteractor myNetworkConfigurationInteractor;

    /**
     * Ids of the configuration entries holding the minimum amount for a payment request and for a
     * taxi request; findMyNetworkConfigurationById matches them against each entry's getId().
     */
    private static final int MIN_AMOUNT_REQUEST_PAY_ID_CONFIGURATION = 6;
    private static final int MIN_AMOUNT_REQUEST_TAXI_ID_CONFIGURATION = 9;

    /**
     * One NetworkRepository instance backs both interactors, and both get the shared application
     * executors.
     */
    public MyNetworkPresenterImpl(Context context) {
        NetworkRepository networkRepository = new NetworkDataRepository(new MyNetworkDataStoreFactory(context), new MyNetworkDataMapper());
        this.mGetMyNetworkInfoInteractor = new GetMyNetworkInfoInteractorImpl(DriverApplication.threadExecutor, DriverApplication.mainThreadExecutor, networkRepository);
        this.myNetworkConfigurationInteractor = new GetMyNetworkConfigurationInteractorImpl(DriverApplication.threadExecutor,DriverApplication.mainThreadExecutor,networkRepository);
    }

    @Override
    public void initialize(IMyNetworkView view) {
        this.mView = view;
    }

    @Override
    public void deattach() {
        this.mView = null;
    }

    @Override
    public void getConfiguration() {
        this.myNetworkConfigurationInteractor.execute(new GetMyNetworkConfigurationInteractor.Callback() {
            @Override
            public void onSuccess(List<MyNetworkConfigurationEntity> myNetworkConfigurationEntities) {
                // The response can arrive after deattach, so it is dropped when no view is
                // attached.
                if (mView == null) {
                    return;
                }
                // Each minimum is set only when its entry exists and has a non-null value, so a
                // missing entry never touches that minimum on the view. For example, a list with
                // ids 6 and 3 sets the pay minimum but never calls setMinAmountRequestTaxi.
                MyNetworkConfigurationEntity configurationEntity = findMyNetworkConfigurationById(myNetworkConfigurationEntities, MIN_AMOUNT_REQUEST_PAY_ID_CONFIGURATION);
                if (configurationEntity != null && configurationEntity.getValue() != null) {
                    mView.setMinAmountPay(Double.valueOf(configurationEntity.getValue()));
                }

                configurationEntity = findMyNetworkConfigurationById(myNetworkConfigurationEntities, MIN_AMOUNT_REQUEST_TAXI_ID_CONFIGURATION);
                if (configurationEntity != null && configurationEntity.getValue() != null) {
                    mView.setMinAmountRequestTaxi(Double.valueOf(configurationEntity.getValue()));
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    @Override
    public void getMyNetworkInfo() {
        // Progress is shown before the request so that both callbacks can hide it.
        this.mView.showProgress();
        this.mGetMyNetworkInfoInteractor.execute(new GetMyNetworkInfoInteractor.Callback() {
            @Override
            public void onGetMyNetworkInfoSuccess(NetworkInfoEntity brokerInfo) {
                // View updates are skipped once the view is detached or finishing; otherwise the
                // network summary is shown first and its partner list after it.
                if(mView != null && !mView.isFinishing()) {
                    mView.hideProgress();
                    mView.showMyNetwork(brokerInfo);
                    mView.showMyPartnersList(brokerInfo.getMyNetworkPartnerList());
                }
            }

            @Override
            public void onGetMyNetworkInfoError(String errorMsg) {
                if(mView != null && !mView.isFinishing()) {
                    mView.hideProgress();
                    mView.showErrorMessage(errorMsg);
                }
            }
        });
    }

    /**
     * Linear scan that returns the first entry whose id equals the given one, so ids [3, 6, 6]
     * with id 6 return the entry at index 1. Returns null for a null list or when no id matches.
     */
    private MyNetworkConfigurationEntity findMyNetworkConfigurationById(List<MyNetworkConfigurationEntity> myNetworkConfigurationEntities, int id) {
        MyNetworkConfigurationEntity configurationEntity = null;
        if (myNetworkConfigurationEntities != null) {
            for (MyNetworkConfigurationEntity entity : myNetworkConfigurationEntities) {
                if (entity.getId() == id) {
                    configurationEntity = entity;
                    break;
                }
            }
        }
        return configurationEntity;
    }

}
