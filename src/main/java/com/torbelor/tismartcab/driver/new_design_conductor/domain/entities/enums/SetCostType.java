/*
 * Pairs cost kinds with integer ids that differ from GetCostType's (BASE is 6 here but 1 there),
 * so an id must be looked up in the matching enum; unknown ids map to OTHER.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.enums;

public enum SetCostType {
    SERVICE_TOTAL(0), BASE(6), OVERTIME(7), HOLIDAY(8), RUSH_HOUR(9), MONTO_PENALIDAD_DELIVERY(
            2134), PARKING(299), TOLL(300), MINUTES_OVERTIME(301), DISCOUNT(2105),
    INSURANCE_DELIVERY(2135), OTHER(999), ROUNDING(13), NETWORK_BALANCE_USED(2136);

    int id;

    SetCostType(int id) {
        this.id = id;
    }

    public static SetCostType valueOfID(int value) {
        for (SetCostType sc : SetCostType.values()) {
            if (sc.getID() == value)
                return sc;
        }
        return OTHER;
    }

    public int getID() {
        return id;
    }
}
