/*
 * Presenter contract for an IGarageView: load the garage car list, and mark a car active by its
 * taxi id.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.garage.presenter;

import com.torbelor.tismartcab.driver.new_design_conductor.BasePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.garage.view.interfaces.IGarageView;

public interface GaragePresenter extends BasePresenter<IGarageView> {
    void getListCartsGarage();


    void selectCartsActive(int idTaxi);
}
