/*
 * Shows a full-screen dialog with the app version and an accept button; it can't be cancelled by
 * the back key or by outside taps. If the host activity implements OnAcceptClickedCallback, it is
 * told when accept is tapped; otherwise the button only dismisses the dialog. Views are bound in
 * onCreateView and released in onDestroyView, and the version text is filled in on every onStart.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.view.dialog;

import android.app.Activity;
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
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.view.interfaces.OnAcceptClickedCallback;
import com.torbelor.tsmviews.views.CustomTextView;

public class FinishRegisterDialog extends DialogFragment {

    @BindView(R.id.tvVersionApp)
    CustomTextView tvVersionApp;

    /**
     * Set only when the host implements the interface; otherwise it stays null and accept just
     * dismisses.
     */
    private OnAcceptClickedCallback callback;
    private Unbinder unbind;

    public static FinishRegisterDialog newInstance(Context context){
        // The fragment is created through its no-argument constructor, with no arguments bundle.
        return (FinishRegisterDialog) Fragment.instantiate(context, FinishRegisterDialog.class.getName());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnAcceptClickedCallback){
            callback = (OnAcceptClickedCallback) context;
        }
    }

    /**
     * This overload and the Context one set the same field, so the callback is found whichever one
     * the platform calls.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OnAcceptClickedCallback){
            callback = (OnAcceptClickedCallback) activity;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        try {
            // For example, versionName "2.1" is shown as "v 2.1"; any lookup failure shows "v -"
            // instead.
            tvVersionApp.setText("v " + getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName);
        }catch (Exception ex){
            ex.printStackTrace();
            tvVersionApp.setText("v -");
        }


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_finish_register, container, false);
        unbind = ButterKnife.bind(this, view);
        return view;
    }

    @Nullable
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // setCancelable(false) blocks the back key and setCanceledOnTouchOutside(false) blocks
        // outside taps, which leaves the accept button as the way out.
        Dialog dialog = new Dialog(getActivity(), R.style.Register_Dialog_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The background is set here because the dialog's window exists by the time the view has
        // been created.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.colorDialogBackgroundDefault)));
    }

    @Override
    public void onDestroyView() {
        unbind.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.btRegisterAccept)
    protected void accept(){
        if (callback != null){
            callback.onAcceptClicked();
        }
        // Dismissing with state loss allowed avoids an exception if the tap lands after the host
        // has saved its state.
        dismissAllowingStateLoss();
    }
}
