package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

public interface FindNetworkCodeInteractor {

    interface Callback {
        void onNetworkCodeSuccess(String networkCode);

        void onNetworkCodeError(String error);

        /**
         * Validation failure is a separate path from general errors and passes the network code
         * back.
         */
        void onNetworkCodeValidationError(String networkCode);
    }

    void execute(Callback callback, String networkCode);

}
