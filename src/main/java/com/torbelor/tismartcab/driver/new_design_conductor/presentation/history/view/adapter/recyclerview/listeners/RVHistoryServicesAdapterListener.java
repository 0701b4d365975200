/*
 * Callback contract that passes the tapped HistoryEntity.Day from a services list to its listener.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.adapter.recyclerview.listeners;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.HistoryEntity;

public interface RVHistoryServicesAdapterListener {
    void onHistoryServicesClick(HistoryEntity.Day item);
}
