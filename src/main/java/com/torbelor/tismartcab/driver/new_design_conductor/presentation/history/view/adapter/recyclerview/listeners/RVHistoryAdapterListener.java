/*
 * Callback contract through which a history list reports the detail item that the user tapped.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.adapter.recyclerview.listeners;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.HistoryDetailEntity;

public interface RVHistoryAdapterListener {

    void onHistoryClick(HistoryDetailEntity item);
}
