/*
 * Callback that receives the GarageEntity chosen when a car is selected.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.main.view.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.GarageEntity;

public interface OnCarSelectedCallback {
    void getCarSelected(GarageEntity garageEntity);
}
