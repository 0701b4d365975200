package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.interfaces;

public interface IViewServiceSubasta {

    void showProgress();
    void dismissProgress();
    /*mostrar monto minimo y monto ingresado error*/
    void amountMinToPayError(int resTitleText, int colorResourceMessageError);
    void amountMinToPay(String amount);
    void multipleSelectionSubasta();
    void showBaseRate(String amount);
    /*dismiss Dialog Fragment*/
    void dismisDialogFragment();
    /*Generar mensaje error*/
    void errorServiceSubasta();


}
