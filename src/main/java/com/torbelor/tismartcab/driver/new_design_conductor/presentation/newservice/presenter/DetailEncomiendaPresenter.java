/*
 * Contract for a presenter that fetches an encomienda's detail by service id and passes it to an
 * IDetailView attached through BasePresenter.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.presenter;

import com.torbelor.tismartcab.driver.new_design_conductor.BasePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.interfaces.IDetailView;

public interface DetailEncomiendaPresenter extends BasePresenter<IDetailView> {
    void getDetailEncomienda(int idService);
}
