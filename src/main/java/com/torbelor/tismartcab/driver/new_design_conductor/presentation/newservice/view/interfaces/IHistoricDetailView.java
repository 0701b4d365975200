/*
 * Callback contract for a historic service detail: it receives either an error message or the
 * ServiceEntity.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;

public interface IHistoricDetailView {
    void onGetError(String message);
    void onGetService(ServiceEntity service);
}
