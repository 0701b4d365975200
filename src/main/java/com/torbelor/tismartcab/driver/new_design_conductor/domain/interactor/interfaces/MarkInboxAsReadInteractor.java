/*
 * Use case keyed by a string inboxId; Callback reports success without data or an error string.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

public interface MarkInboxAsReadInteractor {

    interface Callback {
        void onMarkInboxAsReadSuccess();

        void onMarkInboxAsReadError(String error);
    }

    void execute(Callback callback, String inboxId);

}
