/*
 * Receives the inbox entry a user tapped in RVInboxAdapter, after the adapter has already marked
 * it read.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.inbox.view.adapter.recyclerview.listeners;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.InboxEntity;

public interface RVInboxAdapterListener {
    void onSelectInbox(InboxEntity inboxEntity);
}
