/*
 * Builds and at once shows an AppCompat alert dialog that back presses and outside touches can't
 * dismiss, so a button press is the only way to close it; one overload gives a single positive
 * button, the other a negative and a positive.
 */
package com.torbelor.tismartcab.driver.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Non-cancelable alert dialogs with plain text title, message and buttons.
 */
public class AlertUtils {

    /**
     * The listener runs when the button is pressed, and the dialog then closes; a null listener
     * just closes it.
     */
    public static void showMessage(Context context, String title, String message, String buttonText,
                                   DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(buttonText, listener)
                .show();
    }

    /**
     * Arguments come negative first, then positive; each listener is tied only to its own button.
     */
    public static void showMessage(Context context, String title, String message,
                                   String negativeText, DialogInterface.OnClickListener negativeListener,
                                   String positiveText, DialogInterface.OnClickListener positiveListener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(negativeText, negativeListener)
                .setPositiveButton(positiveText, positiveListener)
                .show();
    }
}
