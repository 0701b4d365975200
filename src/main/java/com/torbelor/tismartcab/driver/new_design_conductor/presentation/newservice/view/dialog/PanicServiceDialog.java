/*
 * Shows a full-screen five-second countdown that the user can stop with a cancel button. When it
 * ends, the dialog closes and the EventAlertPanic callback is fired. The callback sits in a static
 * field set by newInstance, or is taken from the host activity if it is still null when the
 * activity is created. Back and outside taps are disabled, so the cancel button or the timer
 * closes the dialog unless it is dismissed from code. onDestroy cancels the timer and clears the
 * callback.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomTextView;

public class PanicServiceDialog extends DialogFragment {

    public interface EventAlertPanic {
        void onEventPanicAlert();
    }

    public static final String TAG = PanicServiceDialog.class.getSimpleName();

    private Unbinder unbinder;

    @BindView(R.id.tv_message_timer)
    CustomTextView tvMessageTimer;

    /**
     * Static, so the most recent newInstance call decides the callback for any instance, and any
     * instance's onDestroy clears it for all.
     */
    private static EventAlertPanic mAlertPanic;

    private CountDownTimer mTimer;

    public static PanicServiceDialog newInstance(Context context, EventAlertPanic alertPanic) {
        mAlertPanic = alertPanic;
        return (PanicServiceDialog) DialogFragment.instantiate(context, PanicServiceDialog.class.getName());
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.panic_service, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getDialog().getWindow().setBackgroundDrawable(
                new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.colorDialogBackgroundDefault)));

        // Only used when no callback was supplied; an activity that doesn't implement
        // EventAlertPanic leaves it null.
        if (mAlertPanic == null && getActivity() instanceof EventAlertPanic)
            mAlertPanic = (EventAlertPanic) getActivity();

        // 5000 ms total, ticking every 1000 ms; onTick truncates to whole seconds, so 4999 ms left
        // shows 4.
        mTimer = new CountDownTimer(5 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvMessageTimer.setText(String.format("%d", (millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                // The dialog is dismissed before the callback runs; the null check covers the case
                // where no callback was ever set.
                dismissAllowingStateLoss();
                if (mAlertPanic != null)
                    mAlertPanic.onEventPanicAlert();
            }
        };

        mTimer.start();
    }


    @OnClick({R.id.btCancelPanic})
    protected void onClickCancel() {
        if (mTimer != null) {
            // Cancelling before dismissing keeps onFinish from firing the callback after the user
            // has cancelled.
            mTimer.cancel();
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        // Clears the static callback so the next dialog does not reuse this one's unless
        // newInstance sets it again.
        mAlertPanic = null;
        unbinder.unbind();
        super.onDestroy();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.Register_Dialog_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // setCancelable(false) on the fragment blocks the back key;
        // setCanceledOnTouchOutside(false) blocks outside taps.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
