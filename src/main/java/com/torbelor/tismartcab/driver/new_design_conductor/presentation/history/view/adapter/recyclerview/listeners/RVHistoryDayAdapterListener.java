/*
 * Callback contract that hands the tapped HistoryEntity.Day from a day list to its listener.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.adapter.recyclerview.listeners;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.HistoryEntity;

public interface RVHistoryDayAdapterListener {

    void onHistoryDailyClick(HistoryEntity.Day item);
}
