/*
 * Presenter contract for the inbox list, bound to an IInboxView through BasePresenter, where
 * getInbox starts loading the messages.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.inbox.presenter;

import com.torbelor.tismartcab.driver.new_design_conductor.BasePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.inbox.view.interfaces.IInboxView;

public interface InboxPresenter extends BasePresenter<IInboxView> {

    void getInbox();
}
