/*
 * Logs the driver out, removes the account and deletes the Firebase instance ID, then reports to a
 * callback. execute stores the callback and a flag and passes this object to the interactor
 * executor. run performs the three steps in sequence and posts onRemoveAccountSuccess or
 * onRemoveAccountError through the main-thread executor.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.google.firebase.iid.FirebaseInstanceId;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.AccountException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.RemoveAccountInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.AccountRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.DriverRepository;

import java.io.IOException;

public class RemoveAccountInteractorImpl extends AbstractInteractor implements RemoveAccountInteractor {
    private Callback callback;

    private boolean isChangeStatusToBusy;

    private final AccountRepository accountRepository;
    private final DriverRepository driverRepository;

    public RemoveAccountInteractorImpl(InteractorExecutor interactorExecutor,
                                       MainThreadExecutor mainThreadExecutor,
                                       AccountRepository accountRepository,
                                       DriverRepository driverRepository) {
        super(interactorExecutor, mainThreadExecutor);

        this.accountRepository = accountRepository;
        this.driverRepository = driverRepository;
    }

    @Override
    public void execute(Callback callback, boolean isChangeStatusToBusy) {
        this.callback = callback;
        this.isChangeStatusToBusy = isChangeStatusToBusy;

        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {
        try {
            // The steps run in order and stop at the first failure. If logout throws
            // AccountException, removeAccount and the instance ID deletion are skipped; if
            // removeAccount throws, the instance ID is kept.
            accountRepository.logout();
            accountRepository.removeAccount();
            // Deleting the instance ID invalidates the device's Firebase messaging token.
            // deleteInstanceId is declared to throw IOException, which the multi-catch below
            // handles.
            FirebaseInstanceId.getInstance().deleteInstanceId();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onRemoveAccountSuccess();
                }
            });
        } catch (final AccountException | IOException ex) {
            // Both exception types share one handler: the trace is printed and the callback gets
            // only the message.
            ex.printStackTrace();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onRemoveAccountError(ex.getMessage());
                }
            });
        }
    }
}
