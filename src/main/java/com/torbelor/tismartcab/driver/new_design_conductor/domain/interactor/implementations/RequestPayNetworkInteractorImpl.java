/*
 * Submits a payment request for the driver's network and reports the result to a callback. The
 * personal details come from the caller and the account details from the application. execute
 * stores the callback and six values, then passes this object to the interactor executor. run
 * reads the current account from DriverApplication, calls requestPay, and posts onSuccess or
 * onError through the main-thread executor.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.MyNetworkException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.AccountDataEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.RequestPayNetworkInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.NetworkRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;

public class RequestPayNetworkInteractorImpl extends AbstractInteractor implements RequestPayNetworkInteractor {

    private String mFirstname, mLastname, mDocumentNumber, mPhone, mEmail;
    private int mDocType;
    private Callback mCallback;

    private NetworkRepository repository;

    public RequestPayNetworkInteractorImpl(InteractorExecutor interactorExecutor, MainThreadExecutor mainThreadExecutor, NetworkRepository repository) {
        super(interactorExecutor, mainThreadExecutor);
        this.repository = repository;
    }

    @Override
    public void execute(Callback callback, String firstname, String lastname, int docType, String documentNumber, String phone, String email) {
        mCallback = callback;
        mFirstname = firstname;
        mLastname = lastname;
        mDocType = docType;
        mDocumentNumber = documentNumber;
        mPhone = phone;
        mEmail = email;

        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {
        try {
            // The account is fetched when run starts, not when execute is called, so its id and
            // network code are whatever the application holds at that moment.
            AccountDataEntity account = DriverApplication.getAccount();
            // The last argument is a fixed value passed as it stands. A MyNetworkException skips
            // the success post.
            repository.requestPay(mFirstname, mLastname, mDocType, mDocumentNumber, mPhone, mEmail, account.getAccountId(), account.getMyNetworkCode(), 2);
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    mCallback.onSuccess();
                }
            });
        } catch (final MyNetworkException nex) {
            // The stack trace is printed and only the message is passed to onError.
            nex.printStackTrace();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    mCallback.onError(nex.getMessage());
                }
            });
        }
    }
}
