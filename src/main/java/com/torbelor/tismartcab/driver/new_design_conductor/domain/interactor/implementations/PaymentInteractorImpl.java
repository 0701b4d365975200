/*
 * Builds the itemised cost breakdown for a finished service, stores it with the repository, then
 * confirms payment and reports to a callback. execute copies every amount into fields, turning an
 * insurance amount of zero into null, and passes this object to the interactor executor. run turns
 * those fields into a list of CostEntity values, calls setServiceCost and then confirmPayment, and
 * posts onSetCostSuccess or onSetCostError through the main-thread executor.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.ServiceException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.CostEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.enums.SetCostType;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.PaymentInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.ServiceRepository;

import java.util.ArrayList;
import java.util.List;

public class PaymentInteractorImpl extends AbstractInteractor implements PaymentInteractor {
    private Callback callback;

    private ServiceRepository repository;

    private double baseCost;
    private double totalCost;
    private double timeCost;
    private double tollCost;
    private double parkingCost;
    private double time;
    private double discount;
    private int idPaymentType;
    private int idService;
    private boolean checkDelivery;
    /**
     * Starts at 0.0, but execute always overwrites it before run uses it.
     */
    private double montoPenalidad = 0.0;
    private Boolean hasPenalty;
    private Double insuranceDelivery;
    private String voucherCode;
    private double rounding;
    private double networkBalanceUsed;

    public PaymentInteractorImpl(InteractorExecutor interactorExecutor,
                                 MainThreadExecutor mainThreadExecutor, ServiceRepository repository) {
        super(interactorExecutor, mainThreadExecutor);
        this.repository = repository;
    }

    @Override
    public void execute(Callback callback, int idService, int idPaymentType, double costoBase,
                        double costTotal, double costTime,
                        double costPeajes, double costParking,
                        double time, double discount, boolean checkDelivery,
                        double montoPenalidad, Boolean hasPenalty, Double insuranceDelivery, String voucherCode,
                        double rounding, double networkBalanceUsed) {
        this.callback = callback;
        this.idService = idService;
        this.idPaymentType = idPaymentType;
        this.baseCost = costoBase;
        this.totalCost = costTotal;
        this.timeCost = costTime;
        this.tollCost = costPeajes;
        this.parkingCost = costParking;
        this.time = time;
        this.discount = discount;
        this.checkDelivery = checkDelivery;
        this.montoPenalidad = montoPenalidad;
        this.hasPenalty = hasPenalty;
        // The Double is unboxed to compare with zero. An amount of 0 is stored as null so run
        // leaves the INSURANCE_DELIVERY entry out entirely, while any other amount, such as 3.5,
        // is kept.
        this.insuranceDelivery = insuranceDelivery == 0 ? null : insuranceDelivery;
        this.voucherCode = voucherCode;
        this.rounding = rounding;
        this.networkBalanceUsed = networkBalanceUsed;
        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {
        try {
            List<CostEntity> list = new ArrayList<>();
            list.add(new CostEntity(SetCostType.BASE, baseCost));
            // The reported total adds back the network balance: totalCost 20.0 with
            // networkBalanceUsed 5.0 gives SERVICE_TOTAL 25.0, and the 5.0 is also listed on its
            // own as NETWORK_BALANCE_USED.
            list.add(new CostEntity(SetCostType.SERVICE_TOTAL, totalCost + networkBalanceUsed));
            // MINUTES_OVERTIME carries the time value itself, while OVERTIME on the next line
            // carries its cost.
            list.add(new CostEntity(SetCostType.MINUTES_OVERTIME, time));
            list.add(new CostEntity(SetCostType.OVERTIME, timeCost));
            list.add(new CostEntity(SetCostType.TOLL, tollCost));
            list.add(new CostEntity(SetCostType.PARKING, parkingCost));
            // HOLIDAY and RUSH_HOUR are sent as fixed zero entries rather than left out, so they
            // appear in every list.
            list.add(new CostEntity(SetCostType.HOLIDAY, 0.0));
            list.add(new CostEntity(SetCostType.RUSH_HOUR, 0.0));
            list.add(new CostEntity(SetCostType.DISCOUNT, discount));
            list.add(new CostEntity(SetCostType.ROUNDING, rounding));
            list.add(new CostEntity(SetCostType.NETWORK_BALANCE_USED, networkBalanceUsed));

            if (insuranceDelivery != null)
                list.add(new CostEntity(SetCostType.INSURANCE_DELIVERY, insuranceDelivery));

            // A penalty entry is always added: the stored montoPenalidad when checkDelivery is
            // true, otherwise 0.0. The list therefore ends with 12 entries, or 13 when insurance
            // is present.
            if (checkDelivery) list.add(new CostEntity(SetCostType.MONTO_PENALIDAD_DELIVERY, montoPenalidad));
            else list.add(new CostEntity(SetCostType.MONTO_PENALIDAD_DELIVERY, 0.0));
            // Cost is saved before payment is confirmed. If setServiceCost throws
            // ServiceException, confirmPayment is not reached and only the error callback runs.
            repository.setServiceCost(idService, idPaymentType, list, hasPenalty, voucherCode);
            repository.confirmPayment(idService);
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onSetCostSuccess();
                }
            });
        } catch (final ServiceException e) {
            // Prints the stack trace before handing just the message to the callback.
            e.printStackTrace();
            getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onSetCostError(e.getMessage());
                }
            });
        }
    }
}
