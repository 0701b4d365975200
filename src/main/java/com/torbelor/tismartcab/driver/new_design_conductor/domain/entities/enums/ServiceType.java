/*
 * Maps display labels to service tiers; valueOfString needs an exact, case- and accent-sensitive
 * match and returns ECONOMIC otherwise, including for null or "economico".
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.enums;

public enum ServiceType {

    ECONOMIC("Económico"), ESTANDARD("Estándar"), PREMIUM("Premium");

    private String value;

    ServiceType(String value) {
        this.value = value;
    }

    public static ServiceType valueOfString(String value) {

        for (ServiceType po : ServiceType.values()) {
            if (po.value.equals(value))
                return po;
        }

        return ECONOMIC;
    }
}
