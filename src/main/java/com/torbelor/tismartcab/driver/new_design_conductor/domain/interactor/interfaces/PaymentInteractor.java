package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

public interface PaymentInteractor {

    interface Callback {
        void onSetCostSuccess();

        void onSetCostError(String error);
    }

    /**
     * Many adjacent doubles share a type, so swapped arguments compile silently; hasPenalty and
     * insuranceDelivery are boxed and accept null.
     */
    void execute(Callback callback, int idService, int idPaymentType, double costoBase, double costTotal, double costTime, double costPeajes, double costParking, double time,
                 double discount, boolean checkDelivery, double montoPenalidad, Boolean hasPenalty, Double insuranceDelivery, String voucherCode,
                 double rounding, double networkBalanceUsed);

}
