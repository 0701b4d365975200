/*
 * Use case with no input besides Callback; success delivers a list of InboxEntity, failure an
 * error string.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.InboxEntity;

import java.util.List;

public interface GetInboxInteractor {

    interface Callback {
        void onGetInboxSuccessful(List<InboxEntity> inboxEntity);

        void onGetInboxError(String error);
    }

    void execute(Callback callback);

}
