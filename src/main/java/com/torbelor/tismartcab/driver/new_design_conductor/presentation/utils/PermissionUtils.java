/*
 * Both location permissions, grouped so they can go into a single runtime request.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils;

import android.Manifest;

public class PermissionUtils {

    public static final String[] PERMISSIONS_LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
}
