/*
 * Callbacks for a screen showing one inbox message: toggle a progress indicator, receive the
 * loaded message, or show an error text.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.inbox.view.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.InboxEntity;

public interface IInboxDetailView {
    void showProgress(boolean isShow);
    void onGetInboxDetail(InboxEntity inboxEntity);
    void onError(String error);
}
