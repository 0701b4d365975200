/*
 * Contract for the presenter behind the end-of-service cost dialog. It loads service and cost data
 * from a Bundle, validates a four-part delivery code, toggles the delivery check, and submits the
 * final amounts.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.presenter;

import android.os.Bundle;

import com.torbelor.tismartcab.driver.new_design_conductor.BasePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.interfaces.ICostServiceDialogView;
import com.torbelor.tsmviews.views.CustomEditText;

public interface CostServicePresenter extends BasePresenter<ICostServiceDialogView> {
    void setInitialData(Bundle bundle);
    void validateCode(CustomEditText pin1, CustomEditText pin2, CustomEditText pin3, CustomEditText pin4);
    void checkDeliveryEncomienda(boolean isValueChange);
    /**
     * Receives the amounts the view has already computed. The insurance amount is a boxed Double,
     * so it can be null, unlike the other amounts.
     */
    void onFinishService(double costoBase, double costTotal, double costTime, double peajes, double parking
            , double time, double discountService, double montoPenalidad,Double dblCostInsuranceSteering,
                         String voucherCode, double roundingTotal, double networkBalanceUsed);
}
