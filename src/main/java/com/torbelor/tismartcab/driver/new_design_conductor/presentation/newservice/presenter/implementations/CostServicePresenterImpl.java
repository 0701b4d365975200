/*
 * Drives the end-of-service cost dialog. setInitialData reads the service, its cost lines and an
 * optional encomienda from a Bundle, then shows the payment type. It also reads the GENERAL
 * configuration entry with id 42 to decide whether a delivery security code is required. setCost
 * totals the cost lines and pushes them to the view. validateCode and checkDeliveryEncomienda set
 * the flags isCodeCorrect and checkDelivery, which onFinishService checks for service type 4
 * before executePayment sends the amounts through PaymentInteractor. setInitialData must run with
 * a view attached before the other calls, because they read mServiceEntity and lstCostEntit.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.presenter.implementations;

import android.content.Context;
import android.os.Bundle;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.ServiceDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.CostDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.ServiceDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ConfigurationEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.EncomiendaEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.GetCostEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.enums.BlockType;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.PaymentInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.ValidateCodeSecurityEncomiendaInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.PaymentInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.ValidateCodeSecurityEncomiendaInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.ServiceRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.presenter.CostServicePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.interfaces.ICostServiceDialogView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AnalyticsUtils;
import com.torbelor.tsmviews.views.CustomEditText;

import java.util.List;

public class CostServicePresenterImpl implements CostServicePresenter {
    private Context context;
    private ICostServiceDialogView view;
    private ServiceEntity mServiceEntity;
    private DriverApplication mDriverApplication;
    private PaymentInteractor mPaymentInteractor;
    /**
     * Set only by checkDeliveryEncomienda. For service type 4 it makes setCost apply the penalty
     * line and lets onFinishService pay without a validated code. It is also passed to the payment
     * call.
     */
    private boolean checkDelivery = false;
    /**
     * Becomes true only when the validation callback succeeds with a view attached, and nothing
     * resets it afterwards. The payment call receives its negation.
     */
    private boolean isCodeCorrect = false;
    private ValidateCodeSecurityEncomiendaInteractor validateCodeSecurityEncomiendaInteractor;
    /**
     * Holds the value of configuration entry 42. Only a case-insensitive "True" makes
     * onFinishService demand a validated code or the delivery check. The field keeps "False" when
     * no such entry exists.
     */
    private String isValidateCodeSecurityEncimienda = "False";
    /**
     * Cost lines taken from the Bundle. setCost iterates them directly, so this list must be
     * non-null before setCost or checkDeliveryEncomienda runs.
     */
    List<GetCostEntity> lstCostEntit;

    /**
     * Both interactors share one ServiceDataRepository with a CostDataMapper and are built with
     * the application's thread and main-thread executors.
     */
    public CostServicePresenterImpl(Context context, DriverApplication application) {
        this.mDriverApplication = application;
        this.context = context;
        ServiceRepository mServiceRepository = new ServiceDataRepository(new ServiceDataStoreFactory(), new CostDataMapper());
        mPaymentInteractor = new PaymentInteractorImpl(DriverApplication.threadExecutor,
                DriverApplication.mainThreadExecutor, mServiceRepository);
        validateCodeSecurityEncomiendaInteractor = new ValidateCodeSecurityEncomiendaInteractorImpl(
                DriverApplication.threadExecutor,DriverApplication.mainThreadExecutor, mServiceRepository);

    }

    @Override
    public void initialize(ICostServiceDialogView view) {
        this.view = view;
    }

    @Override
    public void deattach() {
        this.view = null;
    }

    @Override
    public void setInitialData(Bundle data) {
        // A null Bundle does nothing. Otherwise the view must already be attached, since it is
        // called without a null check. The Bundle must also carry a ServiceEntity, whose pay type
        // is read unconditionally.
        if (data != null) {
            this.mServiceEntity = data.getParcelable("ServiceEntity");
            this.lstCostEntit = data.getParcelableArrayList("ListCostService");
            EncomiendaEntity encomiendaEntity = data.getParcelable("EncomiendaEntity");
            if (encomiendaEntity != null)
                view.onDataEncomeindaDestinatario(encomiendaEntity);
            // Pay types 1 to 4 each set a label and an icon, and only type 4 shows the voucher
            // code field. Any other value leaves both the payment row and the voucher field as
            // they were.
            switch (mServiceEntity.getIdPayType()) {
                case 1:
                    this.view.setPaymentType(context.getString(R.string.cash_payment), R.drawable.ic_efectivo);
                    this.view.hideVoucherCode();
                    break;
                case 2:
                    this.view.setPaymentType(context.getString(R.string.credit_payment), R.drawable.ic_visa);
                    this.view.hideVoucherCode();
                    break;
                case 3:
                    this.view.setPaymentType(context.getString(R.string.coupon_payment), R.drawable.ic_promo);
                    this.view.hideVoucherCode();
                    break;
                case 4:
                    this.view.setPaymentType(context.getString(R.string.enterprise_payment), R.drawable.ic_empresarial);
                    this.view.showVoucherCode();
                    break;
            }
            // The code requirement is read before the totals are shown. At this point
            // checkDelivery is still false unless checkDeliveryEncomienda ran earlier, so the
            // first pass of setCost leaves the penalty at 0.
            getCodeSecuriryEncomienda();
            setCost(this.lstCostEntit);
        }
    }
    /**
     * Acts only for service type 4 with a view attached. It shows the plain code-entry view when
     * the code is required, and otherwise the variant that activates the penalty-amount check.
     */
    private void configurationDelivery(){
        if(view != null) {
            if(mServiceEntity.getIdServiceType() == 4) {
                if(isValidateCodeSecurityEncimienda.equalsIgnoreCase("True")){
                    this.view.visibleViewEnterCodeEncomienda();
                }else{
                    this.view.visibleViewEnterCodeEncomiendaActiveCheckMontoPenalidad();
                }
            }
        }
    }

    /**
     * Rebuilds every total from zero on each call, so it can be rerun whenever checkDelivery
     * changes. It then sends base, discount, overtime, net base, minutes, penalty, insurance and
     * network balance to onSetCost.
     */
    private void setCost(List<GetCostEntity> lstCostEntity) {
        double costoBase = 0;
        double costoTiempo = 0;
        double DiscountAmount = 0.0;
        double TiempoMinutoAmount = 0.0;
        double DiscountAmountInPercent = 0;
        double DiscountTotalInMoney = 0;
        double montoPenalidad = 0;
        double dblCostInsuranceSteering = 0;
        double dblNetworkBalanceUsed = 0;
        for (GetCostEntity entity : lstCostEntity) {
            switch (entity.getType()) {
                // Base, holiday and rush-hour lines are added together into costoBase. Every other
                // type keeps only the last value seen in the list.
                case BASE:
                case HOLIDAY:
                case RUSH_HOUR:
                    costoBase += entity.getCostValue();
                    break;
                case OVERTIME:
                    costoTiempo = entity.getCostValue();
                    break;
                case MINUTES_AMOUNT:
                    TiempoMinutoAmount = entity.getCostValue();
                    break;
                case MONTO_PENALIDAD:
                    // The penalty counts only for service type 4 with the delivery check on.
                    // Otherwise montoPenalidad stays 0 and the view is not told about it.
                    if(mServiceEntity.getIdServiceType() == 4 && checkDelivery) {
                        montoPenalidad = entity.getCostValue();
                        view.onViewMontPenalidadEncomienda(montoPenalidad);
                    }
                    break;
                case DISCOUNT:
                    // The description selects the discount kind: DP is a percentage, DE a fixed
                    // amount, and DN clears a fixed amount. Other descriptions are ignored. A null
                    // description would throw, since a switch on a String needs a non-null value.
                    switch(entity.getDescription()){
                        case "DP" :
                            DiscountAmountInPercent = entity.getCostValue();
                            break;
                        case "DE" :
                            DiscountTotalInMoney = entity.getCostValue();
                            break;
                        case "DN":
                            DiscountTotalInMoney = 0.0;
                            break;
                    }
                    break;
                case INSURANCE_DELIVERY:
                    dblCostInsuranceSteering = entity.getCostValue();
                    break;
                case NETWORK_BALANCE:
                    dblNetworkBalanceUsed = entity.getCostValue();
                    break;
            }
        }
        // A fixed discount takes precedence over a percentage and is capped at the base: base 10
        // with DE 15 gives a discount of 10, and with DE 4 gives 4. A percentage above 100 also
        // yields the whole base, while base 20 with DP 15 gives 20*15/100 = 3.
        if(DiscountTotalInMoney != 0.0 ){
            if (costoBase - DiscountTotalInMoney <= 0) {
                DiscountAmount = costoBase;
            } else {
                DiscountAmount = DiscountTotalInMoney;
            }
        }else{
            if(DiscountAmountInPercent != 0.0){
                if (DiscountAmountInPercent > 100) {
                    DiscountAmount = costoBase;
                } else {
                    DiscountAmount = (costoBase * DiscountAmountInPercent) / 100;
                }
            }
        }

        // The fourth argument is the base minus the discount, e.g. 20 - 3 = 17. Overtime, penalty,
        // insurance and network balance are passed separately and are not added to it.
        this.view.onSetCost(costoBase, DiscountAmount, costoTiempo, costoBase - DiscountAmount,
                TiempoMinutoAmount,montoPenalidad, dblCostInsuranceSteering, dblNetworkBalanceUsed);
    }

    @Override
    public void onFinishService(double costoBase,double costTotal, double costTime, double peajes,
                                double parking ,double time, double discountService, double montoPenalidad,
                                Double dblCostInsuranceSteering, String voucherCode, double roundingTotal,
                                double networkBalanceUsed) {
        // For service type 4 with the code required, payment proceeds only if the code was
        // validated or the delivery check is on; otherwise the view shows the delivery error.
        // Every other case pays directly.
        if(mServiceEntity.getIdServiceType() ==4) {
            if (isValidateCodeSecurityEncimienda.equalsIgnoreCase("True")) {
                if (!isCodeCorrect && !checkDelivery)
                    view.messageErrorDelivery();
                else
                    executePayment(costoBase, costTotal, costTime, peajes, parking, time, discountService,
                            montoPenalidad, dblCostInsuranceSteering,voucherCode, roundingTotal,
                            networkBalanceUsed);
            } else {
                executePayment(costoBase, costTotal, costTime, peajes, parking, time, discountService,
                        montoPenalidad, dblCostInsuranceSteering, voucherCode, roundingTotal,networkBalanceUsed);
            }
        }
        else{
            executePayment(costoBase, costTotal, costTime, peajes, parking, time, discountService,
                    montoPenalidad, dblCostInsuranceSteering,voucherCode, roundingTotal,networkBalanceUsed);
        }
    }

    /**
     * Scans the application configuration for GENERAL entries with id 42. Each match updates the
     * flag and reconfigures the delivery views, so with duplicates the last entry wins. An empty
     * or null configuration leaves the flag unchanged.
     */
    private void getCodeSecuriryEncomienda(){
        if (DriverApplication.getConfiguration() != null &&
                DriverApplication.getConfiguration().size() > 0) {
            for(ConfigurationEntity config : DriverApplication.getConfiguration()){
                if(config.getBlockType() == BlockType.GENERAL){
                    if(config.getConfigurationID() == 42) {
                        isValidateCodeSecurityEncimienda = config.getValue();
                        configurationDelivery();
                    }
                }
            }
        }
    }

    private void executePayment(double costoBase, double costTotal, double costTime, double peajes, double parking,
                                double time, double discountService, double montoPenalidad,Double dblCostInsuranceSteering,
                                String voucherCode, double roundingTotal, double networkBalanceUsed){
        view.showProgress(context.getString(R.string.loading));
        // The view is used here without a null check, while the callbacks check it because
        // deattach may clear it before the result arrives. The call passes checkDelivery as-is and
        // the negation of isCodeCorrect.
        mPaymentInteractor.execute(new PaymentInteractor.Callback() {
            @Override
            public void onSetCostSuccess() {
                // The analytics hit carrying the total is sent even when no view is attached any
                // more.
                AnalyticsUtils analyticsUtils = new AnalyticsUtils(mDriverApplication);
                analyticsUtils.sendHit(null, "SERVICE", "TOTAL SERVICIO", null, costTotal);
                if (view != null) {
                    view.hideProgress();
                    Bundle bundle = new Bundle();
                    // The success Bundle carries only the service id under the key idService.
                    bundle.putInt("idService", mServiceEntity.getIdService());
                    view.onSuccesFinishService(bundle);
                }
            }

            @Override
            public void onSetCostError(String error) {
                if (view != null) {
                    view.hideProgress();
                    view.onMessageError(error);
                }
            }
        }, mServiceEntity.getIdService(), mServiceEntity.getIdPayType(), costoBase, costTotal,
                costTime,peajes,parking, time, discountService, checkDelivery, montoPenalidad,!isCodeCorrect,
                dblCostInsuranceSteering, voucherCode, roundingTotal, networkBalanceUsed);
    }

    @Override
    public void validateCode(CustomEditText pin1, CustomEditText pin2, CustomEditText pin3, CustomEditText pin4) {
        // Does nothing unless all four fields contain text. The pins are joined in order, so 1, 2,
        // 3 and 4 become "1234", which is checked against the current service id.
        if (pin1.getText().length() > 0 && pin2.getText().length() > 0 && pin3.getText().length() > 0
                && pin4.getText().length() > 0) {
            executeValidateCode(pin1.getText().toString() + pin2.getText().toString() +
                    pin3.getText().toString() + pin4.getText().toString(), mServiceEntity.getIdService());
        }
    }

    private void executeValidateCode(String codeSecurity, int idService){
        // Skipped when no view is attached. The joined code is trimmed before it is sent, and a
        // failure leaves isCodeCorrect at its earlier value.
        if(view != null) {
            view.showProgress(context.getString(R.string.loading));
            validateCodeSecurityEncomiendaInteractor.execute(new ValidateCodeSecurityEncomiendaInteractor.Callback() {
                @Override
                public void onSuccesValidateCode() {
                    if(view != null) {
                        // The flag is set inside the view check, so a success that arrives after
                        // deattach leaves it false.
                        isCodeCorrect = true;
                        view.hideProgress();
                        view.validateSuccess();
                    }
                }

                @Override
                public void onErrorCode() {
                    if(view != null) {
                        view.hideProgress();
                        view.errorCodeValidate();
                    }
                }
            }, codeSecurity.trim(), idService);
        }
    }
    @Override
    public void checkDeliveryEncomienda(boolean isValueChange) {
        // Recomputes the totals so the penalty appears or disappears at once. This needs
        // setInitialData to have stored the service and the cost list first.
        this.checkDelivery = isValueChange;
        setCost(lstCostEntit);
    }
}
