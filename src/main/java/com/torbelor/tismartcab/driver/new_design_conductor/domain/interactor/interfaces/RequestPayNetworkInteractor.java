package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

public interface RequestPayNetworkInteractor {

    interface Callback {
        void onSuccess();

        void onError(String error);
    }

    /**
     * documentId is the only int; the other identifying fields are plain strings.
     */
    void execute(Callback callback, String accountNumber, String clientName, int documentId, String bank, String email, String phoneNumber);
}
