/*
 * Loads an encomienda's detail for an IDetailView. getDetailEncomienda shows progress, runs
 * DetailEncomiendaInteractor for the service id, and hands the entity to the view on success. A
 * call made without an attached view does nothing, and results that arrive after deattach are
 * dropped.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.presenter.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.EncomiendaEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.DetailEncomiendaInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.DetailEncomiendaInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.presenter.DetailEncomiendaPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.interfaces.IDetailView;

public class DetailEncomiendaPresenterImpl implements DetailEncomiendaPresenter {
    private IDetailView view;
    /**
     * Created per instance with the application's thread and main-thread executors. Unlike the
     * other presenters here, it is given no repository.
     */
    private DetailEncomiendaInteractor detailEncomiendaInteractor = new DetailEncomiendaInteractorImpl(
            DriverApplication.threadExecutor,DriverApplication.mainThreadExecutor);
    @Override
    public void initialize(IDetailView view) {this.view = view;}

    @Override
    public void deattach() {this.view = null;}

    @Override
    public void getDetailEncomienda(int idService) {
        if(view != null) {
            view.showPregress();
            detailEncomiendaInteractor.execute(new DetailEncomiendaInteractor.Callback() {
                @Override
                public void onDetailEncomiendaSuccess(EncomiendaEntity entity) {
                    if(view != null){
                        view.dismissProgress();
                        view.onGetDetail(entity);
                    }
                }

                @Override
                public void ontError(String message) {
                    if(view != null)
                        view.dismissProgress();
                }
            }, idService);
        }
    }
}
