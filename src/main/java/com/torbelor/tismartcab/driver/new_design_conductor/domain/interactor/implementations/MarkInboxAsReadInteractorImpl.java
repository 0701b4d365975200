/*
 * Marks one inbox entry as read through the inbox repository and reports the outcome to a
 * callback. execute stores the callback and entry id in fields and passes this object to the
 * interactor executor, which drives run. run reads those fields, calls the repository, and posts
 * either the success or the error callback through the main-thread executor. The fields hold one
 * request at a time, so a second execute before run reads them replaces the first id and callback.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.InboxException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.MarkInboxAsReadInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.InboxRepository;

public class MarkInboxAsReadInteractorImpl extends AbstractInteractor implements MarkInboxAsReadInteractor {
    private InboxRepository mInboxRepository;
    private MarkInboxAsReadInteractor.Callback mCallback;
    private String mInboxId;

    public MarkInboxAsReadInteractorImpl(
            InteractorExecutor interactorExecutor,
            MainThreadExecutor mainThreadExecutor,
            InboxRepository inboxRepository) {
        super(interactorExecutor, mainThreadExecutor);
        mInboxRepository = inboxRepository;
    }

    @Override
    public void execute(MarkInboxAsReadInteractor.Callback callback, String inboxId) {
        mCallback = callback;
        mInboxId = inboxId;

        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {
        try {
            // If markInboxAsRead throws InboxException, the success post below is skipped and only
            // the error post runs. Other exceptions are not caught here.
            mInboxRepository.markInboxAsRead(mInboxId);
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    mCallback.onMarkInboxAsReadSuccess();
                }
            });
        } catch (InboxException ie) {
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    // The callback receives just the exception message, which can be null if the
                    // exception carries none.
                    mCallback.onMarkInboxAsReadError(ie.getMessage());
                }
            });
        }
    }
}
