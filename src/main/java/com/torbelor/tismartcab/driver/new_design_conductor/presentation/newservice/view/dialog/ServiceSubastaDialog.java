/*
 * Shows a full-screen dialog that cannot be cancelled, where the driver enters an amount to bid on
 * an auctioned service. Its inputs (service entity, list position and callback) arrive through
 * setters rather than the arguments bundle, so the caller sets them before showing it. onCreate
 * creates the presenter and gives it this view, and onActivityCreated passes it the service
 * entity. The presenter then fills in the base rate and minimum amount and, after postular, shows
 * progress, errors or closes the dialog. It can also call multipleSelectionSubasta, which forwards
 * the entity and position to the callback.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.presenter.ServiceSubastaPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.presenter.implementations.ServiceSubastaPresenterImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.interfaces.IViewServiceSubasta;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AlertUtils;
import com.torbelor.tsmviews.views.CustomEditText;
import com.torbelor.tsmviews.views.CustomTextView;

public class ServiceSubastaDialog extends DialogFragment implements IViewServiceSubasta{

    public static final String TAG = ServiceSubastaDialog.class.getName();
    private ServiceSubastaPresenter serviceSubastaPresenter;
    /**
     * Not used here except to be handed back unchanged to the callback.
     */
    private int positionItemSubasta;


    @BindView(R.id.tv_tarifa_base)
    CustomTextView tvTarifaBase;
    @BindView(R.id.tv_amount_to_pay)
    CustomTextView tvAmountToPay;
    @BindView(R.id.txt_set_rode)
    CustomEditText txtSetRode;
    @BindView(R.id.tv_insert_amount)
    CustomTextView tvInsertAmount;

    /**
     * Optional; multipleSelectionSubasta does nothing while it is null.
     */
    private ServiceSubastaDialogCallback serviceSubastaDialogCallback;

    private ServiceEntity serviceEntity;
    private Unbinder unbinder;
    private ProgressDialog progressDialog;

    /**
     * Created without an arguments bundle; the data comes through the setters below.
     */
    public static ServiceSubastaDialog newInstance(Context context) {
        return (ServiceSubastaDialog) ServiceSubastaDialog.instantiate(context,
                ServiceSubastaDialog.class.getName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter receives the view before any view is bound. setArguments runs later in
        // onActivityCreated, after binding, so updates it triggers find the fields set.
        serviceSubastaPresenter = new ServiceSubastaPresenterImpl();
        serviceSubastaPresenter.initialize(this);
    }

    public void setCallback(ServiceSubastaDialogCallback serviceSubastaDialogCallback) {
        this.serviceSubastaDialogCallback = serviceSubastaDialogCallback;
    }

    public void setPositionItemSubasta(int positionItemSubasta) {
        this.positionItemSubasta = positionItemSubasta;
    }

    public void setServiceEntity(ServiceEntity serviceEntity) {
        this.serviceEntity = serviceEntity;
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_apply_service_subasta, container);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow()
                .setBackgroundDrawable(new ColorDrawable(
                        ContextCompat.getColor(getActivity(),
                                R.color.colorDialogBackgroundDefault)));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Passes whatever setServiceEntity stored, which is null if the caller never set it.
        serviceSubastaPresenter.setArguments(serviceEntity);
    }

    @Override @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Same setup as the rating dialog: no title, and back or outside taps do not close it.
        Dialog dialog = new Dialog(getActivity(), R.style.Register_Dialog_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override public void showBaseRate(String amount) {
        tvTarifaBase.setText(amount);
    }

    @Override public void amountMinToPay(String amount) {
        tvAmountToPay.setText(amount);
    }

    /**
     * Both ids are resources, a string for the label and a color resolved through ContextCompat.
     * The label and the typed amount keep that color until the text changes, when
     * OnTextAmountChange turns the amount white again.
     */
    @Override public void amountMinToPayError(int resTitleText, int colorResourceMessageError) {
        tvInsertAmount.setText(resTitleText);
        tvInsertAmount.setTextColor(ContextCompat.getColor(getActivity(), colorResourceMessageError));
        txtSetRode.setTextColor(ContextCompat.getColor(getActivity(), colorResourceMessageError));
    }

    @Override public void dismisDialogFragment() {
        dismissAllowingStateLoss();
    }

    @Override public void multipleSelectionSubasta() {
        if(serviceSubastaDialogCallback != null) {
            // Hands back the same entity and list position the caller set, so the caller can match
            // them to its list item.
            serviceSubastaDialogCallback.onSubastaSelectedMultiple(serviceEntity, positionItemSubasta);
        }
    }

    @Override public void showProgress() {
        // The spinner is indeterminate and cannot be cancelled; dismissProgress closes it.
        progressDialog = ProgressDialog.show(getActivity(), "", "Cargando", true, false);
    }

    @Override public void dismissProgress() {
        if(progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Pressing accept closes both the alert and this dialog.
     */
    @Override public void errorServiceSubasta() {
        AlertUtils.showMessageAccept(getActivity(),
                "",
                "Actualmente el servicio de subasta no esta disponible",
                "Aceptar",
                new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        dismissAllowingStateLoss();
                    }
                });
    }

    @OnClick(R.id.bt_service_postular)
    protected void postularSubasta(){
        // The text must be non-empty and not just whitespace before parsing.
        if(txtSetRode.getText() != null && txtSetRode.getText().length() > 0
                && !txtSetRode.getText().toString().trim().isEmpty()) {
            double amount;
            try {
                // Commas become dots, so "12,50" parses as 12.5. Text such as "1,2" with another
                // comma, "1.2.3", fails to parse, and the click is ignored without a message.
                amount = Double.parseDouble(txtSetRode.getText().toString().replace(",", "."));
            } catch (NumberFormatException e) {
                return;
            }
            // No range check is done here; the presenter receives the raw amount.
            serviceSubastaPresenter.postular(amount);
        }
    }

    @OnTextChanged(value = R.id.txt_set_rode, callback = OnTextChanged.Callback.TEXT_CHANGED)
    protected void OnTextAmountChange(CharSequence amount) {
        // Any edit clears the error color that amountMinToPayError set on the amount.
        txtSetRode.setTextColor(Color.WHITE);
    }

    @OnClick(R.id.bt_postular_cancelar)
    protected void cancelPostular(){
        // Cancelling closes the dialog without calling the presenter or the callback.
        dismissAllowingStateLoss();
    }

    //region Interfaces
    public interface ServiceSubastaDialogCallback {
        void onSubastaSelectedMultiple(ServiceEntity serviceEntity, int positionListSubasta);
    }
    //endregion
}
