/*
 * Contract for a presenter of an IViewServiceSubasta view. It receives a ServiceEntity through
 * setArguments and sends a numeric bid through postular.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.presenter;

import com.torbelor.tismartcab.driver.new_design_conductor.BasePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.interfaces.IViewServiceSubasta;

public interface ServiceSubastaPresenter extends BasePresenter<IViewServiceSubasta> {
    void setArguments(ServiceEntity serviceEntity);
    void postular(double bid);
}
