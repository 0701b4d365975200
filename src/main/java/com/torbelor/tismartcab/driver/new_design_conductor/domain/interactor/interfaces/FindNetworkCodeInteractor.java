package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

public interface FindNetworkCodeInteractor {

    interface Callback {
        void onNetworkCodeSuccess(String owner);

        void onNetworkCodeError(String error);

        /**
         * Validation failure is a separate path from general errors and passes the
         * error message back.
         */
        void onNetworkCodeValidationError(String error);
    }

    void execute(Callback callback, String networkCode);

}
