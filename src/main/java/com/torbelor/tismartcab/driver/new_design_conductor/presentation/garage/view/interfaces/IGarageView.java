/*
 * Callbacks the garage presenter drives: the loaded car list, two error styles (modal alert or
 * inline message), list and activation progress, and activation success.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.garage.view.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.GarageEntity;

import java.util.List;

public interface IGarageView {

    void onCarList(List<GarageEntity> carList);
    void onAlertError(String message);
    void onMessageError(String message);
    void showProgress();
    void hideProgress();
    void showDialogProgress();
    void hideDialogProgress();
    void onActiveSuccesCar();
}
