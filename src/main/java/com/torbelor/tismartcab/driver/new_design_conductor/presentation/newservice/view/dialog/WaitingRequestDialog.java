/*
 * Shows a full-screen dialog that the user cannot cancel while a ride request is pending, with
 * origin, destination, ETA, app version and an optional cancel button. onCreateView binds the
 * views and reads two configuration flags that can hide the addresses. It then creates a
 * presenter, attaches this view and passes it the fragment arguments. The presenter reaches the
 * display through setServiceData, setEta and onClientAccept. The cancel button only reports the
 * stored request id to the callback set with setWaitingRequestDialogCallback, and onDestroy
 * detaches the presenter and unbinds the views.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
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
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ConfigurationEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.presenter.WaitingRequestDialogPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.presenter.implementations.WaitingRequestDialogPresenterImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.interfaces.IWaitingRequestDialogView;
import com.torbelor.tsmviews.views.CustomTextView;

public class WaitingRequestDialog extends DialogFragment implements IWaitingRequestDialogView {

    /**
     * These are keys for the Bundle given to newInstance; the dialog reads none of them itself and
     * hands the whole Bundle to the presenter.
     */
    public static final String ARG_ID_REQUEST = "arg_id_request";
    public static final String ARG_ORIGIN = "arg_origin";
    public static final String ARG_SERVICE_ORIGIN = "arg_service_origin";
    public static final String ARG_DESTINY = "arg_destiny";
    public static final String ARG_ETA = "arg_eta";
    public static final String ARG_REQUEST_TYPE = "arg_request_type";
    public static final String ARG_LATITUDE_ORIGIN = "arg_latitude_origin";
    public static final String ARG_LONGITUDE_ORIGIN = "arg_longitude_origin";
    public static final String TAG = WaitingRequestDialog.class.getName();
    private Unbinder unbinder;
    @BindView(R.id.tv_newservice_item_origin)
    protected CustomTextView tvOrigin;
    @BindView(R.id.tv_newservice_item_destiny)
    protected CustomTextView tvDestiny;
    @BindView(R.id.tvVersionApp)
    CustomTextView tvVersionApp;
    @BindView(R.id.tvServiceItemTime)
    protected CustomTextView tvTime;
    @BindView(R.id.ivCancel)
    protected ImageView ivCancel;
    private WaitingRequestDialogCallback mWaitingRequestDialogCallback;
    private WaitingRequestDialogPresenter presenter;
    /**
     * Stored by setServiceData and sent back on cancel; it stays 0 until then.
     */
    private int idRequest;
    /**
     * Both flags default to true, so addresses show unless configuration entries say otherwise.
     */
    private boolean showOriginAddress = true;
    private boolean showDestinyAddress = true;

    // region *** Public Methods *** ************************************************************************************************

    public void setWaitingRequestDialogCallback(WaitingRequestDialogCallback waitingRequestDialogCallback) {
        this.mWaitingRequestDialogCallback = waitingRequestDialogCallback;
    }

    public static WaitingRequestDialog newInstance(Context context, Bundle arguments) {
        return (WaitingRequestDialog) Fragment.instantiate(context, WaitingRequestDialog.class.getName(), arguments);
    }

    // endregion

    // region *** [.] Fragment *** ************************************************************************************************

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_waiting_request, container, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        unbinder = ButterKnife.bind(this, view);
        // Entry 16 controls the origin and entry 17 the destination; only the value "1" shows an
        // address, any other value hides it, and a missing entry keeps the default. The flags are
        // set before the presenter gets the arguments, so they are in place for any setServiceData
        // call it makes.
        for (ConfigurationEntity configurationEntity : DriverApplication.getConfiguration()) {
            if (configurationEntity.getConfigurationID() == 16) {
                showOriginAddress = configurationEntity.getValue().equals("1");
            } else if (configurationEntity.getConfigurationID() == 17) {
                showDestinyAddress = configurationEntity.getValue().equals("1");
            }
        }
        presenter = new WaitingRequestDialogPresenterImpl(getActivity());
        presenter.initialize(this);
        presenter.setServiceData(getArguments());
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.colorDialogBackgroundDefault)));
    }

    // endregion

    // region *** View Listeners ***

    @OnClick(R.id.ivCancel)
    protected void onCancelPress() {
        // Without a callback the press does nothing, and the dialog does not close itself here.
        if (mWaitingRequestDialogCallback != null)
            mWaitingRequestDialogCallback.onCancelRequest(idRequest);
    }

    // endregion

    // region *** Life Cycle ***

    @Override
    public void onStart() {
        super.onStart();
        try {
            // The version name comes from the package manager; any lookup failure shows "v -"
            // instead.
            tvVersionApp.setText("v " + getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName);
        } catch (Exception ex) {
            ex.printStackTrace();
            tvVersionApp.setText("v -");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Register_Dialog_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches cannot close it; it closes through onClientAccept or an
        // external dismiss.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onClientAccept(Intent intent) {
        // The Intent is ignored; allowing state loss lets the dismiss go through even after the
        // activity has saved its state.
        this.dismissAllowingStateLoss();
    }

    @Override
    public void setServiceData(int idRequest, String origin, String destiny, String eta, boolean showCancelButton) {
        this.idRequest = idRequest;
        // When configuration hides an address, a fixed placeholder text replaces it.
        if (showOriginAddress) {
            this.tvOrigin.setText(origin);
        } else {
            this.tvOrigin.setText("No disponible");
        }
        if (showDestinyAddress) {
            this.tvDestiny.setText(destiny);
        } else {
            this.tvDestiny.setText("No dispoinble");
        }
        this.tvTime.setText(eta);
        // GONE removes the button from the layout, so hiding it also frees its space.
        this.ivCancel.setVisibility(showCancelButton ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEta(String eta) {
        // A null ETA hides the time, but INVISIBLE keeps its space so the layout does not shift.
        if (eta == null) {
            this.tvTime.setVisibility(View.INVISIBLE);
        } else {
            this.tvTime.setVisibility(View.VISIBLE);
            this.tvTime.setText(eta);
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before unbind clears the view fields; both happen in onDestroy
        // rather than onDestroyView.
        presenter.deattach();
        unbinder.unbind();
        super.onDestroy();
    }

    // endregion

    public interface WaitingRequestDialogCallback {
        /**
         * Receives the id last passed to setServiceData.
         */
        void onCancelRequest(int idRequest);
    }
}
