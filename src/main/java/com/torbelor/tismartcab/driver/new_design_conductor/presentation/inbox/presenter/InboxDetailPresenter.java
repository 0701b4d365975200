/*
 * Presenter contract for one inbox message, bound to an IInboxDetailView through BasePresenter.
 * Both of its operations take the message id as a string.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.inbox.presenter;

import com.torbelor.tismartcab.driver.new_design_conductor.BasePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.inbox.view.interfaces.IInboxDetailView;

public interface InboxDetailPresenter extends BasePresenter<IInboxDetailView> {

    void markInboxAsRead(String inboxId);

    void getInboxDetail(String inboxId);
}
