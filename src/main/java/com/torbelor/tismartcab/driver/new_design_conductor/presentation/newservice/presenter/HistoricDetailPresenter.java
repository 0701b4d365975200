/*
 * Contract for a presenter that loads one past service by id for an IHistoricDetailView, which is
 * attached and detached through BasePresenter.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.presenter;

import com.torbelor.tismartcab.driver.new_design_conductor.BasePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.interfaces.IHistoricDetailView;

public interface HistoricDetailPresenter extends BasePresenter<IHistoricDetailView> {
    void getService(int idService);
}
