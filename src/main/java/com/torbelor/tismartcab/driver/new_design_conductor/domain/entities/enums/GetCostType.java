/*
 * Pairs cost kinds with integer ids; valueOfID returns the first constant in declaration order
 * whose id matches, else OTHER.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.enums;

public enum GetCostType {
    SERVICE_TOTAL(10), BASE(1), OVERTIME(9), DISCOUNT(5), HOLIDAY(3), RUSH_HOUR(4), PARKING(
            7), TOLL(8), MINUTES_OVERTIME(9), MONTO_PENALIDAD(12), OTHER(999), MINUTES_AMOUNT(11),
    DISCOUNT_TAXIMETRO(13), INSURANCE_DELIVERY(14), NETWORK_BALANCE(15), NETWORK_BALANCE_USED(16);

    int id;

    GetCostType(int id) {
        this.id = id;
    }

    /**
     * Id 9 is shared by OVERTIME and MINUTES_OVERTIME, so valueOfID(9) always returns OVERTIME.
     */
    public static GetCostType valueOfID(int value) {
        for (GetCostType gt : GetCostType.values()) {
            if (gt.getID() == value)
                return gt;
        }
        return OTHER;
    }

    public int getID() {
        return id;
    }
}
