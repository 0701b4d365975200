package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

public interface RequestPayNetworkInteractor {

    interface Callback {
        void onSuccess();

        void onError(String error);
    }

    /**
     * docType is the only int; the other identifying fields are plain strings.
     */
    void execute(Callback callback, String firstname, String lastname, int docType, String documentNumber, String phone, String email);
}
