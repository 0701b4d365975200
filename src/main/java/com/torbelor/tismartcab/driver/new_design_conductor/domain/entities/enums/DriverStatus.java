/*
 * Pairs each driver state with an integer id; valueIntOf scans the constants in order and returns
 * AVAILABLE for an unmatched id such as 0, never null.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.enums;

public enum DriverStatus {

    AVAILABLE(276), OCCUPIED(277), IN_SERVICE(278), INNACTIVE(279), NO_TAXI(280), NO_CREDIT(281),
    APPLIED(2104);

    private int id;

    DriverStatus(int id) {
        this.id = id;
    }

    public static DriverStatus valueIntOf(int value) {

        for (DriverStatus po : DriverStatus.values()) {
            if (value == po.id)
                return po;
        }

        return AVAILABLE;
    }

    public int getID() {
        return id;
    }

}
