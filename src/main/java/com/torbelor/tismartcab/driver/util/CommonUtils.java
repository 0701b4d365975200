/*
 * Provides static helpers for form input checks, keyboard hiding and map zoom. The validators
 * share one pattern: validateEmpty clears old errors and rejects blank fields, and the email and
 * DNI checks apply their own rule only after it passes. getBoundsZoomLevel estimates the map zoom
 * that fits two corner points into a fixed 400 by 600 pixel area under Mercator projection, using
 * latRad and zoom.
 */
package com.torbelor.tismartcab.driver.util;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.maps.model.LatLng;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {
    public static boolean validateEmpty(TextInputLayout et, String err) {
        boolean result;
        // Both the inner EditText error and the layout error are cleared first, so a field that
        // was fixed since the last check shows no stale message.
        et.getEditText().setError(null);
        et.setError(null);
        if (TextUtils.isEmpty(et.getEditText().getText())) {
            et.requestFocus();
            et.setError(err);
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    public static boolean validateEmail(Context ctx, TextInputLayout et, String err) {
        boolean result = false;
        // The empty-field message is fixed here; err is shown only when the text fails the
        // pattern.
        if (validateEmpty(et, "Ingrese correo")) {
            Pattern pattern = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
            Matcher matcher = pattern.matcher(et.getEditText().getText());
            if (!matcher.matches()) {
                et.requestFocus();
                et.setError(err);
            } else {
                result = true;
            }
        }
        return result;
    }

    public static boolean validateDni(Context ctx, TextInputLayout et, String err) {
        boolean result = false;
        if (validateEmpty(et, "Ingrese DNI")) {
            int cantidad = et.getEditText().getText().toString().length();
            // Exactly eight characters are required, with no check for digits; unlike the other
            // validators, this one puts the error on the EditText rather than the layout.
            if (cantidad != 8) {
                et.getEditText().setError(err);
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    public static void hiddenKeyboard(Activity ctx) {
        View view = ctx.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static int getBoundsZoomLevel(LatLng northeast, LatLng southwest) {

        double MAX_ZOOM = 17;

        double WORLD_PX_HEIGHT = 256;
        double WORLD_PX_WIDTH = 256;

        double ne_lat = northeast.latitude;
        double ne_lng = northeast.longitude;
        double sw_lat = southwest.latitude;
        double sw_lng = southwest.longitude;

        double latFraction = (latRad(ne_lat) - latRad(sw_lat)) / Math.PI;

        double lngDiff = ne_lng - sw_lng;
        // A negative difference means the box crosses the 180th meridian: ne 170 and sw -170 give
        // -340 + 360 = 20 degrees, a fraction of 20/360.
        double lngFraction = ((lngDiff < 0) ? (lngDiff + 360) : lngDiff) / 360;

        double mapHeightPx = 600;
        double mapWidthPx = 400;

        double latZoom = zoom(mapHeightPx, WORLD_PX_HEIGHT, latFraction);

        double lngZoom = zoom(mapWidthPx, WORLD_PX_WIDTH, lngFraction);

        // A zero span makes the fraction 0, so zoom returns infinity and the MAX_ZOOM cap of 17
        // applies.
        double zoom = Math.min(Math.min(latZoom, lngZoom), MAX_ZOOM);

        return (int) zoom;

    }

    private static double latRad(double lat) {
        double sin = Math.sin(lat * Math.PI / 180);
        double radX2 = Math.log((1 + sin) / (1 - sin)) / 2;
        return Math.max(Math.min(radX2, Math.PI), -Math.PI) / 2;
    }

    private static double zoom(double mapPx, double worldPx, double fraction) {
        return Math.log(mapPx / worldPx / fraction) / Math.log(2);
    }
}
