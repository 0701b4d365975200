/*
 * View contract for a history detail screen: progress toggling, an error message, or the loaded
 * ServiceEntity.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;

public interface IHistoryDetailView {

    void showProgress(boolean onShow);

    void onError(String error);

    void onGetHistoryDetail(ServiceEntity serviceEntity);
}
