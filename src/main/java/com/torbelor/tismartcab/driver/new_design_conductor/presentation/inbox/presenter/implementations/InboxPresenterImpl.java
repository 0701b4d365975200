/*
 * Loads the inbox message list for an attached IInboxView through a GetInboxInteractor built over
 * an InboxDataRepository, using the background and main-thread executors from DriverApplication.
 * initialize stores the view, and getInbox shows progress and starts the request. Each callback
 * hides progress before it delivers the list or the error. deattach clears the view, and both the
 * start of getInbox and its callbacks check for that.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.inbox.presenter.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.InboxDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.InboxDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.InboxDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.InboxEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.GetInboxInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetInboxInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.InboxRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.inbox.presenter.InboxPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.inbox.view.interfaces.IInboxView;

import java.util.List;

public class InboxPresenterImpl implements InboxPresenter {

    private IInboxView mIInboxView;

    private GetInboxInteractor mGetInboxInteractor;

    public InboxPresenterImpl() {

        InboxDataStoreFactory inboxDataStoreFactory = new InboxDataStoreFactory();
        InboxDataMapper inboxDataMapper = new InboxDataMapper();
        InboxRepository inboxRepository = new InboxDataRepository(inboxDataStoreFactory, inboxDataMapper);

        mGetInboxInteractor = new GetInboxInteractorImpl(
                DriverApplication.threadExecutor,
                DriverApplication.mainThreadExecutor,
                inboxRepository
        );
    }

    @Override
    public void initialize(IInboxView view) {
        // getInbox does nothing until this has run, since it returns early when the view is null.
        mIInboxView = view;
    }

    @Override
    public void deattach() {
        mIInboxView = null;
    }

    @Override
    public void getInbox() {
        // With no view attached, no progress is shown and no request is made.
        if (mIInboxView != null) {
            mIInboxView.showProgress(true);
            mGetInboxInteractor.execute(new GetInboxInteractor.Callback() {
                @Override
                public void onGetInboxSuccessful(List<InboxEntity> lstInboxEntity) {
                    // Checked again because the view may detach between the request and its
                    // callback. Progress is hidden before the list is delivered.
                    if (mIInboxView != null) {
                        mIInboxView.showProgress(false);
                        mIInboxView.onGetInbox(lstInboxEntity);
                    }
                }

                @Override
                public void onGetInboxError(String error) {
                    // The failure path mirrors success: progress is hidden first, then the error
                    // text is delivered.
                    if (mIInboxView != null) {
                        mIInboxView.showProgress(false);
                        mIInboxView.onError(error);
                    }
                }
            });
        }
    }
}
