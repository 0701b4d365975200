/*
 * Shows a full-screen dialog that the user cannot cancel, where the driver types one number for a
 * parking, waiting-time or toll charge and hands it to a listener on Enter. newInstance puts the
 * listener and type in static fields and puts the title, starting value and type in the fragment
 * arguments. onActivityCreated then fills the title, picks a text watcher by type and seeds the
 * field. Both watchers rewrite the field on every change, guarded by the shared isEdit flag, and
 * the key listener parses the text, notifies the listener, hides the keyboard, dismisses and
 * clears the static listener.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomEditText;
import com.torbelor.tsmviews.views.CustomTextView;

import java.util.Locale;

public class ValueDialog extends DialogFragment {

    public static final String TAG = ValueDialog.class.getSimpleName();
    private static final String TITLE = "title";
    private static final String VALUE = "value";
    private static final String TYPE = "type";
    /**
     * Static, so every instance shares it and each newInstance call replaces it; it is cleared
     * after Enter delivers a value.
     */
    private static TextValueInterface mValueInterface;
    /**
     * Also static; onActivityCreated falls back to the serialized TYPE argument only when this is
     * null.
     */
    private static TextValueType textValueType;
    private Unbinder unbinder;
    @BindView(R.id.tvValueTitle)
    CustomTextView tvValueTitle;
    @BindView(R.id.tvValueValue)
    CustomEditText etValueValue;
    /**
     * Set while a watcher rewrites the field, so the watcher call fired by its own setText is
     * ignored instead of recursing.
     */
    private boolean isEdit = false;

    /**
     * The listener and type go to static fields and the title, value and type go into the Bundle,
     * which instantiate attaches to the new fragment as its arguments.
     */
    public static ValueDialog newInstance(Context context, String title, TextValueInterface listener, TextValueType type, double value) {
        ValueDialog.mValueInterface = listener;
        ValueDialog.textValueType = type;
        Bundle arguments = new Bundle();
        arguments.putString(TITLE, title);
        arguments.putDouble(VALUE, value);
        arguments.putSerializable(TYPE, type);
        return (ValueDialog) instantiate(context, ValueDialog.class.getName(), arguments);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_value, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the bound view fields; the binding throws if unbind runs twice.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.colorDialogBackgroundDefault)));
        etValueValue.setOnKeyListener(onKeyListener);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open and focuses the field so typing can start at once;
        // onCreateDialog also asks for a visible keyboard.
        imm.toggleSoftInputFromWindow(etValueValue.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        etValueValue.requestFocus();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            tvValueTitle.setText(arguments.getString(TITLE));
            // When the static type is gone but the arguments survived, the type is read back from
            // the arguments.
            if (ValueDialog.textValueType == null) {
                ValueDialog.textValueType = (TextValueType) arguments.getSerializable(TYPE);
            }
            // Each watcher is attached before setText, so the starting value passes through it: a
            // waiting time of 7.9 is cast to 7, and the integer watcher turns "7" into "07", while
            // 12.5 is formatted to "12.50" and reformats to the same text.
            if (ValueDialog.textValueType.equals(TextValueType.WAITING_TIME)) {
                etValueValue.addTextChangedListener(textWatcherInteger);
                etValueValue.setText(String.valueOf((int) arguments.getDouble(VALUE)));
            } else {
                etValueValue.addTextChangedListener(textWatcherDouble);
                etValueValue.setText(formatValue(arguments.containsKey(VALUE) ? arguments.getDouble(VALUE) : 0.0));
            }
            // Puts the cursor at the end, where the watchers treat new digits as the lowest place.
            etValueValue.setSelection(etValueValue.getText().length());
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Register_Dialog_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches cannot close the dialog; in this class, only the Enter
        // path dismisses it.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        return dialog;
    }

    private final View.OnKeyListener onKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            boolean hideKeyboard = false;
            // Only the key-down of Enter acts; every other key returns false and reaches the field
            // as usual.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                try {
                    // Commas become periods because formatValue uses the default locale and may
                    // print "12,50"; if parsing fails, the listener is skipped but the dialog
                    // still closes.
                    double value = Double.parseDouble(etValueValue.getText().toString().replace(",", "."));
                    mValueInterface.onTextValue(value, textValueType);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                ValueDialog.this.dismissAllowingStateLoss();
                mValueInterface = null;
                // Returning true consumes Enter so the field does not handle it as well.
                hideKeyboard = true;
            }
            return hideKeyboard;
        }
    };

    private String formatValue(double value) {
        // The default locale decides the decimal separator, for example "3,50" or "3.50"; the
        // watcher and the Enter parsing both accept either.
        return String.format(Locale.getDefault(), "%.2f", value);
    }

    private TextWatcher textWatcherDouble = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Digits shift left as on a cash register: "12.34" plus a typed 5 gives "12345", which
            // splits into "123" and "45" and becomes 123.45. Deleting from "0.12" leaves "01",
            // which gives ".01" and is padded to "0.01".
            if (!isEdit) {
                isEdit = true;
                String value = s.toString();
                value = value.replace(",", "").replace(".", "");
                while (value.length() < 2) {
                    value = "0".concat(value);
                }
                String decimalPart = value.substring(value.length() - 2);
                value = value.substring(0, value.length() - 2);
                value = value + "." + decimalPart;
                // Fewer than five characters means a one-digit integer part or none, so a zero is
                // prepended; otherwise one leading zero is trimmed, turning "00.12" into "0.12".
                // Double parsing then drops any zeros that remain.
                if (value.length() < 5) {
                    value = "0".concat(value);
                } else {
                    if (value.startsWith("0")) {
                        value = value.substring(1);
                    }
                }
                etValueValue.setText(formatValue(Double.parseDouble(value)));
                etValueValue.setSelection(etValueValue.getText().length());
                isEdit = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private TextWatcher textWatcherInteger = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Keeps at least two characters: "5" becomes "05", typing 3 after "05" gives "053" and
            // then "53", and an empty field becomes "0".
            if (!isEdit) {
                isEdit = true;
                String value = s.toString();
                if (value.length() < 2) {
                    value = "0".concat(value);
                } else {
                    if (value.startsWith("0")) {
                        value = value.substring(1);
                    }
                }
                etValueValue.setText(value);
                etValueValue.setSelection(etValueValue.getText().length());
                isEdit = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * WAITING_TIME selects the whole-number watcher; PARKING and TOLL use the two-decimal one.
     */
    public enum TextValueType {PARKING, WAITING_TIME, TOLL}

    public interface TextValueInterface {
        /**
         * Receives the parsed amount and the type the dialog was opened with; even for
         * WAITING_TIME the value arrives as a Double.
         */
        void onTextValue(Double res, TextValueType textValueType);
    }
}
