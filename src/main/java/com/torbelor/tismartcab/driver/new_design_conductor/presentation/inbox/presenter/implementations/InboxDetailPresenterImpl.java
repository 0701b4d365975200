/*
 * Connects an inbox-message screen to two use cases: fetching one message and marking it read.
 * Both share a single InboxDataRepository that the constructor builds. Each use case receives the
 * background and main-thread executors from DriverApplication along with that repository. A view
 * attached by initialize receives the fetch result, and deattach clears it so that later callbacks
 * are dropped. getInboxDetail never turns progress on, while both of its callbacks turn it off, so
 * the caller must show progress before calling it.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.inbox.presenter.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.InboxDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.InboxDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.InboxDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.InboxEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.GetInboxDetailInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.MarkInboxAsReadInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GetInboxDetailInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.MarkInboxAsReadInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.InboxRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.inbox.presenter.InboxDetailPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.inbox.view.interfaces.IInboxDetailView;

public class InboxDetailPresenterImpl implements InboxDetailPresenter {

    /**
     * Null before initialize and after deattach, and every view call in the callbacks checks for
     * that.
     */
    private IInboxDetailView mIInboxDetailView;

    private MarkInboxAsReadInteractor mMarkInboxAsReadInteractor;
    private GetInboxDetailInteractor mGetInboxDetailInteractor;

    /**
     * Builds one data store factory, mapper and repository, and hands the same repository to both
     * interactors.
     */
    public InboxDetailPresenterImpl() {

        InboxDataStoreFactory inboxDataStoreFactory = new InboxDataStoreFactory();
        InboxDataMapper inboxDataMapper = new InboxDataMapper();
        InboxRepository inboxRepository = new InboxDataRepository(inboxDataStoreFactory, inboxDataMapper);

        mMarkInboxAsReadInteractor = new MarkInboxAsReadInteractorImpl(
                DriverApplication.threadExecutor,
                DriverApplication.mainThreadExecutor,
                inboxRepository
        );

        mGetInboxDetailInteractor = new GetInboxDetailInteractorImpl(
                DriverApplication.threadExecutor,
                DriverApplication.mainThreadExecutor,
                inboxRepository
        );
    }

    // Presenter methods
    @Override
    public void initialize(IInboxDetailView view) {
        // Must run before getInboxDetail, because a result that arrives while this field is null
        // is silently dropped.
        mIInboxDetailView = view;
    }

    @Override
    public void deattach() {
        // Callbacks that arrive after this call see null and skip the view, so a closed screen is
        // never touched.
        mIInboxDetailView = null;
    }

    // MarkInbox
    @Override
    public void markInboxAsRead(String InboxId) {
        // Passes the id to the interactor, but both callbacks are empty, so the outcome of the
        // mark never reaches the view or changes progress.
        mMarkInboxAsReadInteractor.execute(new MarkInboxAsReadInteractor.Callback() {
            @Override
            public void onMarkInboxAsReadSuccess() {
            }

            @Override
            public void onMarkInboxAsReadError(String error) {

            }
        }, InboxId);
    }

    // GetInboxDetail
    @Override
    public void getInboxDetail(String InboxId) {
        mGetInboxDetailInteractor.execute(new GetInboxDetailInteractor.Callback() {
            @Override
            public void onGetInboxDetailSuccessful(InboxEntity inboxEntity) {
                // The null check covers a view that detached while the request was in flight, and
                // progress is hidden before the entity is handed over.
                if (mIInboxDetailView != null) {
                    mIInboxDetailView.showProgress(false);
                    mIInboxDetailView.onGetInboxDetail(inboxEntity);
                }
            }

            @Override
            public void onGetInboxDetailError(String error) {
                // On failure, progress is hidden first and then the error text goes to the view,
                // which decides whether to retry.
                if (mIInboxDetailView != null) {
                    mIInboxDetailView.showProgress(false);
                    mIInboxDetailView.onError(error);
                }
            }
        }, InboxId);
    }
}
