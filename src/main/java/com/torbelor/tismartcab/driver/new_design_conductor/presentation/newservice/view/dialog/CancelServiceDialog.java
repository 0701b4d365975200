/*
 * Shows a non-cancelable full-screen dialog. Its text depends on the boolean argument
 * arg_iscancelled. Its only button reports to an optional OnCancelService callback before closing.
 * newInstance stores the callback directly on the instance, not in the arguments bundle. Views are
 * looked up by id without ButterKnife.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.torbelor.tismartcab.driver.R;

/**
 * Full-screen notice that the client cancelled (argument "arg_iscancelled" true or absent) or that
 * the request went to another driver (false). Accepting tells the callback, if any, and closes.
 */
public class CancelServiceDialog extends DialogFragment {

    public static final String TAG = CancelServiceDialog.class.getSimpleName();

    private OnCancelService callback;

    public static CancelServiceDialog newInstance(Context context, OnCancelService callback) {
        CancelServiceDialog dialog = (CancelServiceDialog) Fragment.instantiate(context, CancelServiceDialog.class.getName());
        // The callback is a plain field, so it is set only on instances made through this method.
        dialog.callback = callback;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Register_Dialog_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_cancel_service, container, false);
        // With no arguments, or no such key, the default is the cancelled text. Only an explicit
        // false selects the other text.
        boolean isCancelled = getArguments() == null || getArguments().getBoolean("arg_iscancelled", true);
        ((TextView) view.findViewById(R.id.tvCancelServiceText)).setText(isCancelled
                ? R.string.cancel_service_cancelled_text : R.string.cancel_service_not_accepted_text);
        view.findViewById(R.id.btCancelServiceAccept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null callback is allowed. The button then only closes the dialog.
                if (callback != null) {
                    callback.onCancelService();
                }
                // Called after the callback, so the callback's work runs while the dialog is still
                // showing. State loss is allowed, so the tap works even after the activity has
                // saved state.
                dismissAllowingStateLoss();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replaces the window's background with the default dialog background color once the view
        // exists.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.colorDialogBackgroundDefault)));
    }

    /**
     * Implemented by whoever opens the dialog, to react when the driver acknowledges the notice.
     */
    public interface OnCancelService {
        void onCancelService();
    }
}
