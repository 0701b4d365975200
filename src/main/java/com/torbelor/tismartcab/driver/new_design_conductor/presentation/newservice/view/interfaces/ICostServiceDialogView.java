package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.interfaces;

import android.os.Bundle;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.EncomiendaEntity;

/**
 * Every price component and total arrive as separate doubles in one fixed parameter order, so
 * callers and implementers must keep that order aligned; total is passed in and not derived
 * here.
 */
public interface ICostServiceDialogView {
    void onSetCost(double baseCost, double discount, double priceTime, double total, double timeAmount, double montoPenalidad, double insurance, double networkBalance);
    void onDataEncomeindaDestinatario(EncomiendaEntity encomiendaEntity);
    void showProgress(String msgProgress);
    void hideProgress();
    void onMessageError(String msgError);
    void validateSuccess();
    void errorCodeValidate();
    void onSuccesFinishService(Bundle bundleEncomiendaHistorico);
    void setPaymentType(String paymentType,int imgPaymentType);
    void messageErrorDelivery();
    void showVoucherCode();
    void hideVoucherCode();
    /*mostrar vista de encomienda codigo de destinatario*/
    void visibleViewEnterCodeEncomienda();
    void visibleViewEnterCodeEncomiendaActiveCheckMontoPenalidad();
    void onViewMontPenalidadEncomienda(double montoPenalidad);

}
