/*
 * Each public method starts from builder, which sets the title and message and makes the dialog
 * non-cancelable. It then adds one or two buttons whose labels go through text, and shows the
 * dialog at once. Because back and outside touches do not close these dialogs, pressing a button
 * is the way to dismiss them.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Shows non-cancelable alert dialogs. Title, message and button texts may each be a string
 * resource id (Integer), any text (String) or null for none.
 */
public class AlertUtils {

    public static void showMessageAccept(Context context, Object title, Object message, Object acceptText,
                                         DialogInterface.OnClickListener acceptListener) {
        // Passes a null dismiss listener, so this overload behaves like the next one with no
        // dismiss callback.
        showMessageAccept(context, title, message, acceptText, acceptListener, null);
    }

    public static void showMessageAccept(Context context, Object title, Object message, Object acceptText,
                                         DialogInterface.OnClickListener acceptListener,
                                         DialogInterface.OnDismissListener dismissListener) {
        builder(context, title, message)
                .setPositiveButton(text(context, acceptText), acceptListener)
                .setOnDismissListener(dismissListener)
                .show();
    }

    public static void showMessageAcceptNegative(Context context, Object title, Object message,
                                                 Object positiveText, DialogInterface.OnClickListener positiveListener,
                                                 Object negativeText, DialogInterface.OnClickListener negativeListener) {
        builder(context, title, message)
                .setPositiveButton(text(context, positiveText), positiveListener)
                .setNegativeButton(text(context, negativeText), negativeListener)
                .show();
    }

    public static void showMessageNeutral(Context context, Object title, Object message, Object neutralText,
                                          DialogInterface.OnClickListener neutralListener) {
        builder(context, title, message)
                .setNeutralButton(text(context, neutralText), neutralListener)
                .show();
    }

    /**
     * Shared base for every dialog here, so all of them are non-cancelable.
     */
    private static AlertDialog.Builder builder(Context context, Object title, Object message) {
        return new AlertDialog.Builder(context)
                .setTitle(text(context, title))
                .setMessage(text(context, message))
                .setCancelable(false);
    }

    /**
     * An Integer is resolved as a string resource id. Any other object uses toString, so a Double
     * 2.5 shows "2.5". A null stays null, which the builder treats as no title, no message or no
     * button.
     */
    private static CharSequence text(Context context, Object value) {
        if (value instanceof Integer) {
            return context.getString((Integer) value);
        }
        return value == null ? null : value.toString();
    }
}
