/*
 * Use case looking up one InboxEntity by a string inboxId; Callback gets the entity or an error
 * string.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.InboxEntity;

public interface GetInboxDetailInteractor {

    interface Callback {
        void onGetInboxDetailSuccessful(InboxEntity inboxEntity);

        void onGetInboxDetailError(String error);
    }

    void execute(Callback callback, String inboxId);

}
