package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

public interface PaymentInteractor {

    interface Callback {
        void onSetCostSuccess();

        void onSetCostError(String error);
    }

    /**
     * Many adjacent doubles share a type, so swapped arguments compile silently; noOutOfPocket and
     * taxPercentage are boxed and accept null.
     */
    void execute(Callback callback, int paymentId, int waitTime, double distance, double parkingFee, double fixedFee, double total, double commission, double toll,
                 double airTollFee, boolean fixedFeeAsked, double totalReported, Boolean noOutOfPocket, Double taxPercentage, String taxName,
                 double taxFee, double taxTotal);

}
