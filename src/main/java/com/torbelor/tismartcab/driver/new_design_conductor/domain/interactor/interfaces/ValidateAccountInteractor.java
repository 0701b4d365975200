/*
 * Declares an account validation use case whose callback has four outcome methods, of which only
 * onError carries a message.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

public interface ValidateAccountInteractor {
    void execute(Callback callback);

    interface Callback {
        void onAccountValidated();

        void onError(String error);

        void onNewUser();

        void onServiceUrlNotValid();
    }
}
