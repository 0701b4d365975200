/*
 * Callbacks for the inbox list screen: toggle a progress indicator, receive the loaded list of
 * messages, or show an error text.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.inbox.view.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.InboxEntity;

import java.util.List;

public interface IInboxView {
    void showProgress(boolean isShow);
    void onGetInbox(List<InboxEntity> lstInboxEntity);
    void onError(String error);
}
