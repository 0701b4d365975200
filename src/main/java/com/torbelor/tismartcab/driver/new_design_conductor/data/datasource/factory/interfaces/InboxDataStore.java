/*
 * Declares an inbox list read, a detail read and a mark-as-read call. The last two take the entry
 * id as a String, and all three declare InboxException.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.InboxException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.inbox.data.GetInboxResultData;

import java.util.List;

public interface InboxDataStore {
    List<GetInboxResultData> getInbox() throws InboxException;
    GetInboxResultData getInboxDetail(String idInbox) throws InboxException;
    void markInboxAsRead(String idInbox) throws InboxException;
}
