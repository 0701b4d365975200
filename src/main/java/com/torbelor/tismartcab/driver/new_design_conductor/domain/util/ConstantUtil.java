/*
 * Holds constants; the nested holder exposes one fixed integer user type, 2.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.util;

public final class ConstantUtil {
    private ConstantUtil() {
    }

    public static final class MyNetworkUtil {
        public final static int USER_TYPE = 2; //DRIVER
    }
}
