/*
 * Shows a full-screen confirmation dialog that cannot be cancelled, with an optional image, a
 * message and up to two buttons. A static newInstance call packs the image state and the texts
 * into the fragment arguments and stores the listener and optional params in static fields. After
 * the view is created, the presenter gets those arguments and drives the view through the
 * GenericConfirmationView methods. Each button click dismisses the dialog and then notifies
 * whatever listener the static field holds at that moment. ButterKnife binds the layout views in
 * onCreateView, and onDestroy releases them.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.views.dialogs.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.views.dialogs.dialog.interfaces.GenericConfirmationView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.views.dialogs.presenter.GenericConfirmationPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.views.dialogs.presenter.implementations.GenericConfirmationPresenterImpl;
import com.torbelor.tsmviews.views.CustomButton;
import com.torbelor.tsmviews.views.CustomTextView;

public class GenericConfirmationDialog extends DialogFragment implements GenericConfirmationView {

    /**
     * Keys for the bundle that newInstance fills and onViewCreated passes to the presenter; the
     * image state is stored under its enum name.
     */
    public static final String ARGS_IMAGE_STATE_ENUM = "args_image_state_enum";
    public static final String ARGS_TEXT = "args_text";
    public static final String ARGS_POSITIVE_BUTTON_TEXT = "args_positive_button_text";
    public static final String ARGS_NEGATIVE_BUTTON_TEXT = "args_negative_button_text";
    public static final String TAG = GenericConfirmationDialog.class.getName();

    private GenericConfirmationPresenter genericConfirmationPresenter;
    private Unbinder unbinder;

    /**
     * Sets the version label each time the dialog starts; any failure while reading package info
     * shows "v -" instead of crashing.
     */
    @Override
    public void onStart() {
        super.onStart();
        try {
            tvVersionApp.setText("v " + getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName);
        } catch (Exception e) {
            e.printStackTrace();
            tvVersionApp.setText("v -");
        }

    }

    /**
     * Stored by name in the arguments, so the presenter can choose among the image methods of this
     * view.
     */
    public enum ImageStateEnum {
        NONE,
        OK,
        BAD
    }

    /**
     * The host activity may also implement this, and onCreate then uses it as a fallback.
     */
    public interface GenericConfirmationDialogListener {
        void onPositiveButtonClick();
        void onNegativeButtonClick();
    }

    @BindView(R.id.ivGenericConfirmationImage) ImageView ivGenericConfirmationImage;
    @BindView(R.id.tvGenericConfirmationText) CustomTextView tvGenericConfirmationText;
    @BindView(R.id.btGenericConfirmationPositive)
    CustomButton btGenericConfirmationPositive;
    @BindView(R.id.btGenericConfirmationNegative) CustomButton btGenericConfirmationNegative;
    @BindView(R.id.tvVersionApp)
    CustomTextView tvVersionApp;


    /**
     * Not stored in the Bundle and shared by all instances; a host activity used as listener is
     * released when destroyed and the new host is used after recreation. Each
     * newInstance call overwrites them.
     */
    private static GenericConfirmationDialogListener genericConfirmationDialogListener;
    /**
     * Extra values from the varargs newInstance, which callers can read through getParams after a
     * click.
     */
    private static Object[] params;

    /**
     * imageStateEnum must be non-null because toString is called on it; calling this with no
     * varargs stores an empty array, not null.
     */
    public static GenericConfirmationDialog newInstance(Context context,
                        ImageStateEnum imageStateEnum,
                        String text,
                        String positiveButtonText,
                        String negativeButtonText,
                        GenericConfirmationDialogListener mGenericConfirmationDialogListener,
                        final Object... params) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_IMAGE_STATE_ENUM, imageStateEnum.toString());
        bundle.putString(ARGS_TEXT, text);
        bundle.putString(ARGS_POSITIVE_BUTTON_TEXT, positiveButtonText);
        bundle.putString(ARGS_NEGATIVE_BUTTON_TEXT, negativeButtonText);

        GenericConfirmationDialog.genericConfirmationDialogListener =
                mGenericConfirmationDialogListener;
        GenericConfirmationDialog.params = params;
        // Fragment.instantiate uses the no-argument constructor and sets the bundle as arguments,
        // so the texts stay with the fragment's saved state, unlike the static fields.
        return (GenericConfirmationDialog) Fragment.instantiate(context,
                GenericConfirmationDialog.class.getName(), bundle);
    }

    public static GenericConfirmationDialog newInstance(Context context,
                ImageStateEnum imageStateEnum,
                String text,
                String positiveButtonText,
                String negativeButtonText,
                GenericConfirmationDialogListener mGenericConfirmationDialogListener) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_IMAGE_STATE_ENUM, imageStateEnum.toString());
        bundle.putString(ARGS_TEXT, text);
        bundle.putString(ARGS_POSITIVE_BUTTON_TEXT, positiveButtonText);
        bundle.putString(ARGS_NEGATIVE_BUTTON_TEXT, negativeButtonText);

        GenericConfirmationDialog.genericConfirmationDialogListener =
                mGenericConfirmationDialogListener;
        // Clears params so that getParams does not return values left by an earlier varargs call.
        GenericConfirmationDialog.params = null;
        return (GenericConfirmationDialog) Fragment.instantiate(context,
                GenericConfirmationDialog.class.getName(), bundle);
    }

    /**
     * Returns what the last newInstance stored: null after this overload, possibly an empty array
     * after the varargs one.
     */
    public static Object[] getParams() {
        return GenericConfirmationDialog.params;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to the host activity only when no listener is set, for example when null was
        // passed or when onDestroy cleared an activity listener before recreation.
        if (genericConfirmationDialogListener == null
                && getActivity() instanceof GenericConfirmationDialogListener) {
            genericConfirmationDialogListener = (GenericConfirmationDialogListener) getActivity();
        }
        // Built here, before onViewCreated calls init on it.
        genericConfirmationPresenter = new GenericConfirmationPresenterImpl(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_generic_confirmation, container, false);
        // The Unbinder is kept so that onDestroy can release the bound views and their click
        // listeners.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        unbinder.unbind();
        // Only a listener that is the current activity is cleared; a listener passed in from
        // elsewhere stays in the static field.
        if (genericConfirmationDialogListener == getActivity()) {
            genericConfirmationDialogListener = null;
        }
        super.onDestroy();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Both back-press and outside-touch cancelling are turned off, so the dialog closes only
        // through a button or a dismiss from code.
        Dialog dialog = new Dialog(getActivity(), R.style.Register_Dialog_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getDialog() is available here because onCreateDialog runs before the view is created.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(
                ContextCompat.getColor(getActivity(), R.color.colorDialogBackgroundDefault)));
        // The presenter gets the original arguments and this view, and then calls the show, hide
        // and set methods below.
        genericConfirmationPresenter.init(getArguments(), this);
    }

    @OnClick(R.id.btGenericConfirmationPositive)
    public void onPositiveClicked(){
        // Dismissing with state loss allowed avoids an exception when the click comes after
        // onSaveInstanceState; the listener is notified afterwards, only if one is set.
        dismissAllowingStateLoss();
        if(genericConfirmationDialogListener != null){
            genericConfirmationDialogListener.onPositiveButtonClick();
        }
    }

    @OnClick(R.id.btGenericConfirmationNegative)
    public void onNegativeClicked(){
        // Same order as the positive click: dismiss first, then notify.
        dismissAllowingStateLoss();
        if(genericConfirmationDialogListener != null){
            genericConfirmationDialogListener.onNegativeButtonClick();
        }
    }

    /**
     * hideImage and showImage only change visibility, while showOkImage and showBadImage only swap
     * the drawable, so the presenter may need one of each.
     */
    @Override
    public void hideImage() {
        ivGenericConfirmationImage.setVisibility(View.GONE);
    }

    @Override
    public void showImage() {
        ivGenericConfirmationImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOkImage() {
        ivGenericConfirmationImage.setImageDrawable(
                ContextCompat.getDrawable(getActivity(), R.drawable.ic_gracias));
    }

    @Override
    public void showBadImage() {
        ivGenericConfirmationImage.setImageDrawable(
                ContextCompat.getDrawable(getActivity(), R.drawable.img_cliente_cancela));
    }

    @Override
    public void setDialogText(String text) {
        tvGenericConfirmationText.setText(text);
    }


    @Override
    public void setPositiveButtonText(String positiveText) {
        btGenericConfirmationPositive.setText(positiveText);
    }

    /**
     * GONE removes the button from the layout entirely, so the remaining button takes its space.
     */
    @Override
    public void hidePositiveButton() {
        btGenericConfirmationPositive.setVisibility(View.GONE);
    }

    @Override
    public void setNegativeButtonText(String negativeText) {
        btGenericConfirmationNegative.setText(negativeText);
    }

    @Override
    public void hideNegativeButton() {
        btGenericConfirmationNegative.setVisibility(View.GONE);
    }
}
