/*
 * Declares inbox access: listing entries, marking one as read and fetching one detail, the last
 * two keyed by a String inbox id, all failing with InboxException.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.InboxException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.InboxEntity;

import java.util.List;

public interface InboxRepository {
    List<InboxEntity> getInbox() throws InboxException;

    void markInboxAsRead(String inboxId) throws InboxException;

    InboxEntity getInboxDetail(String inboxId) throws InboxException;
}
