/*
 * Use case keyed by a payment id; Callback reports success with no data or an error string.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

public interface ConfirmPaymentInteractor {

    interface Callback {
        void onComfirmPaymentSuccessful();

        void onComfirmPaymentError(String error);
    }

    void execute(Callback callback, int paymentId);
}
