/*
 * Callback contract for a daily history list: one call carries the tapped day, and the other
 * carries no argument.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.adapter.recyclerview.listeners;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.HistoryEntity;

public interface RVHistoryDailyAdapterListener {

    void onHistoryDailyClick(HistoryEntity.Day item);

    void onHistoryServicesClick();
}
