/*
 * Pairs service states with integer ids; valueIntOf scans them in order and returns OTHER_ESTATE
 * for any unmatched id.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.enums;

public enum ServiceStatus {

    RESERVED(15), DRIVER_IN_ROUTE(16), DRIVER_WAITING(17), CLIENT_ONBOARD(
            18), FINISH_SERVICE(19), PAYMENT_EXECUTED(20), SERVICE_CANCEL(21), OTHER_ESTATE(99);

    private int id;

    ServiceStatus(int id) {
        this.id = id;
    }

    public static ServiceStatus valueIntOf(int value) {

        for (ServiceStatus po : ServiceStatus.values()) {
            if (value == po.id)
                return po;
        }

        // So both id 99 and an unknown id such as 50 give OTHER_ESTATE.
        return OTHER_ESTATE;
    }

    public int getID() {
        return id;
    }

}
