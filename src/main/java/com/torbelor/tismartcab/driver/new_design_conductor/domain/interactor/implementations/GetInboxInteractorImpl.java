/*
 * Fetches the inbox as a list of InboxEntity and reports it to a callback. execute saves the
 * callback and hands this object to the interactor executor. run() calls getInbox and posts
 * onGetInboxSuccessful or onGetInboxError through the main-thread executor.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.InboxException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.InboxEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetInboxInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.InboxRepository;

import java.util.List;

public class GetInboxInteractorImpl extends AbstractInteractor implements GetInboxInteractor {

    private InboxRepository mInboxRepository;
    private Callback mCallback;

    public GetInboxInteractorImpl(InteractorExecutor interactorExecutor, MainThreadExecutor mainThreadExecutor, InboxRepository inboxRepository) {
        super(interactorExecutor, mainThreadExecutor);
        mInboxRepository = inboxRepository;
    }

    @Override
    public void execute(Callback callback) {
        mCallback = callback;
        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {
        try{
            // Final so the anonymous Runnable can capture it. The list is handed over as returned,
            // and an empty one still counts as success.
            final List<InboxEntity> lstInboxEntity = mInboxRepository.getInbox();

            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    mCallback.onGetInboxSuccessful(lstInboxEntity);
                }
            });
        }catch (final InboxException ie){
            // InboxException is not printed here; only its message, possibly null, reaches the
            // callback. Other exception types are not caught.
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    mCallback.onGetInboxError(ie.getMessage());
                }
            });
        }
    }

}
