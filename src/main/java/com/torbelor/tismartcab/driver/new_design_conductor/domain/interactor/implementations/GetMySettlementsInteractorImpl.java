/*
 * Fetches the list of settlements for the logged-in account's network and reports them to a
 * Callback. execute() stores the callback and gives this object to the interactor executor. run()
 * queries NetworkRepository with the account's network code and
 * ConstantUtil.MyNetworkUtil.USER_TYPE. It then posts the SettlementEntity list as returned, or
 * the MyNetworkException message, through the main-thread executor, with no mapping step in
 * between.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.MyNetworkException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.SettlementEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetMySettlementsInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.NetworkRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.util.ConstantUtil;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;

import java.util.List;

public class GetMySettlementsInteractorImpl extends AbstractInteractor implements GetMySettlementsInteractor {
    private Callback callback;
    private NetworkRepository networkRepository;

    public GetMySettlementsInteractorImpl(InteractorExecutor interactorExecutor,
                                          MainThreadExecutor mainThreadExecutor,
                                          NetworkRepository networkRepository) {
        super(interactorExecutor, mainThreadExecutor);
        this.networkRepository=networkRepository;
    }

    @Override
    public void execute(Callback callback) {
        // The callback is kept in a field because run() is invoked later without parameters and
        // the posted Runnables read it.
        this.callback=callback;
        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {
        try {
            // The network code is taken from the account at run time, not at execute().
            final List<SettlementEntity> settlementEntities=this.networkRepository.listMySettlements(DriverApplication.getAccount().getMyNetworkCode(),ConstantUtil.MyNetworkUtil.USER_TYPE);
            // The list is final so the anonymous Runnable can capture it, and it is passed on
            // exactly as the repository returned it.
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onGetMySettlementsSuccess(settlementEntities);
                }
            });
        } catch (final MyNetworkException nex) {
            // Any MyNetworkException ends in onGetMySettlementsError with the exception's message,
            // after the stack trace is printed.
            nex.printStackTrace();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onGetMySettlementsError(nex.getMessage());
                }
            });
        }
    }
}
