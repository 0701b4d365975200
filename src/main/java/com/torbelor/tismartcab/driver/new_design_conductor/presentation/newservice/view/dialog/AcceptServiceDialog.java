/*
 * Shows a non-cancelable full-screen dialog from dialog_accept_service. Its only action, the
 * btAcceptService button, dismisses it. ButterKnife binds the version label and click handler in
 * onCreateView and unbinds them in onDestroyView. onStart fills the label with the installed
 * version name each time the dialog starts.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomTextView;

/**
 * Full-screen notice that a service was assigned to this driver; accepting only closes it.
 */
public class AcceptServiceDialog extends DialogFragment {

    public static final String TAG = AcceptServiceDialog.class.getSimpleName();

    @BindView(R.id.tvVersionApp)
    CustomTextView tvVersionApp;

    private Unbinder unbinder;

    public static AcceptServiceDialog newInstance(Context context) {
        // Fragment.instantiate builds the fragment through its empty constructor, with no
        // arguments.
        return (AcceptServiceDialog) Fragment.instantiate(context, AcceptServiceDialog.class.getName());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Register_Dialog_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back press and touches outside are both ignored, so the button is the only way to
        // close the dialog.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_accept_service, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set once the view exists, replacing the window's background with the default dialog
        // background color.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.colorDialogBackgroundDefault)));
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // getPackageInfo throws if the package name is unknown. The catch then shows a dash
            // instead of a version.
            tvVersionApp.setText("v " + getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName);
        } catch (Exception ex) {
            ex.printStackTrace();
            tvVersionApp.setText("v -");
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the bound label and click handler when the view goes away. The dialog may be
        // shown again with a fresh binding.
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.btAcceptService)
    protected void onClickAccept() {
        // Allows state loss, so the tap still closes the dialog after the activity has saved its
        // state.
        dismissAllowingStateLoss();
    }
}
