/*
 * Holds one permission name string as a constant in a nested permission class.
 */
package com.torbelor.tismartcab.driver;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.torbelor.miredtaxi.driver.permission.C2D_MESSAGE";
    }
}
