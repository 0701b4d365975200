package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.interfaces;

import android.os.Bundle;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.EncomiendaEntity;

/**
 * Every price component and finalCost arrive as separate doubles in one fixed parameter order, so
 * callers and implementers must keep that order aligned; finalCost is passed in and not derived
 * here.
 */
public interface ICostServiceDialogView {
    void onSetCost(double basePrice, double priceByKilometers, double priceByMinute, double additionalCharges, double totalDiscount, double priceByPeaks, double vat, double finalCost);
    void onDataEncomeindaDestinatario(EncomiendaEntity encomiendaEntity);
    void showProgress(String msgProgress);
    void hideProgress();
    void onMessageError(String msgError);
    void validateSuccess();
    void errorCodeValidate();
    void onSuccesFinishService(Bundle bundleEncomiendaHistorico);
    void setPaymentType(String name,int payment_id);
    void messageErrorDelivery();
    void showVoucherCode();
    void hideVoucherCode();
    /*mostrar vista de encomienda codigo de destinatario*/
    void visibleViewEnterCodeEncomienda();
    void visibleViewEnterCodeEncomiendaActiveCheckMontoPenalidad();
    void onViewMontPenalidadEncomienda(double montoPenalidad);

}
