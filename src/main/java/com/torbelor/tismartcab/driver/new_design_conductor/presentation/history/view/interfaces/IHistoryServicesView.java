/*
 * View contract for history services: progress toggling, plus either a list of HistoryEntity.Day
 * results or an error text.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.HistoryEntity;

import java.util.List;

public interface IHistoryServicesView {

    void showProgress(boolean onShow);

    void onGetHistoryServices(List<HistoryEntity.Day> lstDay);

    void onError(String error);
}
