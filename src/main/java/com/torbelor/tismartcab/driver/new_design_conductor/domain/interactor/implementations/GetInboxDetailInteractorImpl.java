/*
 * Loads the detail of one inbox message by id and passes it to a callback. execute stores the
 * callback and the id string, then hands this object to the interactor executor. run() calls
 * getInboxDetail and posts the outcome through the main-thread executor.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.InboxEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetInboxDetailInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.InboxRepository;

public class GetInboxDetailInteractorImpl extends AbstractInteractor implements GetInboxDetailInteractor {

    private InboxRepository mInboxRepository;
    /**
     * Handed to the repository as given, with no check for null or empty here.
     */
    private String mInboxId;
    private Callback mCallback;

    public GetInboxDetailInteractorImpl(InteractorExecutor interactorExecutor, MainThreadExecutor mainThreadExecutor, InboxRepository inboxRepository) {
        super(interactorExecutor, mainThreadExecutor);
        mInboxRepository = inboxRepository;
    }

    @Override
    public void execute(Callback callback, String inboxId) {
        mCallback = callback;
        mInboxId = inboxId;
        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {
        try{
            final InboxEntity inboxEntity = mInboxRepository.getInboxDetail(mInboxId);

            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    mCallback.onGetInboxDetailSuccessful(inboxEntity);
                }
            });
        }catch (final Exception ex){
            // The catch takes any Exception, including runtime ones such as a NullPointerException
            // from the repository. Any Exception thrown by getInboxDetail therefore ends in
            // onGetInboxDetailError with its message, which may be null.
            ex.printStackTrace();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    mCallback.onGetInboxDetailError(ex.getMessage());
                }
            });
        }
    }
}
