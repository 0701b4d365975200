/*
 * Loads the detail of one settlement by id, maps the repository result into a SettlementDetailVM
 * and hands it to a Callback. execute() records the callback and settlement id, then passes this
 * object to the interactor executor. run() reads those fields, queries NetworkRepository with
 * ConstantUtil.MyNetworkUtil.USER_TYPE, converts the list through MyNetworkMapper and posts
 * success or the MyNetworkException message via the main-thread executor. Each execute() call
 * overwrites both fields, so run() uses whatever values the last call set.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.MyNetworkException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.MyNetworkMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetMySettlementDetailInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.NetworkRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.util.ConstantUtil;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.model.SettlementDetailVM;

public class GetMySettlementDetailInteractorImpl extends AbstractInteractor implements GetMySettlementDetailInteractor {
    private Callback callback;
    private NetworkRepository networkRepository;
    private int idSettlement;
    /**
     * Created once in the constructor and reused for every run().
     */
    private MyNetworkMapper mapper;
    public GetMySettlementDetailInteractorImpl(InteractorExecutor interactorExecutor,
                                               MainThreadExecutor mainThreadExecutor,
                                               NetworkRepository networkRepository) {
        super(interactorExecutor, mainThreadExecutor);
        this.networkRepository=networkRepository;
        this.mapper=new MyNetworkMapper();
    }

    @Override
    public void execute(Callback callback, int idSettlement) {
        this.callback=callback;
        // Stored before the hand-off because run() takes no arguments and reads idSettlement from
        // the field.
        this.idSettlement=idSettlement;
        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {
        try {
            // Mapping happens inside the try, but only MyNetworkException is caught, so a failure
            // in the mapper propagates out of run().
            final SettlementDetailVM settlementDetailVM=this.mapper.transformLstSettlementDetailEntityToSettlementDetailVM(
                    this.networkRepository.listMySettlementDetail(this.idSettlement,ConstantUtil.MyNetworkUtil.USER_TYPE));
            // The mapped view model is delivered through the main-thread executor rather than
            // passed to the callback directly from run().
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onGetMySettlementDetailSuccess(settlementDetailVM);
                }
            });
        } catch (final MyNetworkException nex) {
            // On MyNetworkException the trace is printed and only its message reaches
            // onGetMySettlementDetailError.
            nex.printStackTrace();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onGetMySettlementDetailError(nex.getMessage());
                }
            });
        }
    }
}
