/*
 * Shows the detail of a delivery order in a full-screen dialog that cannot be cancelled, and lets
 * the driver call either party, accept the order or cancel it. onCreate creates the presenter and
 * onViewCreated binds the views and attaches the presenter. onActivityCreated then sets which
 * buttons show and asks the presenter for the detail, using an id read from preferences. The
 * presenter reports back through showPregress, dismissProgress, errorMessage and onGetDetail.
 * Callers must call setCallback and setVisibleButton before the fragment reaches
 * onActivityCreated, because neither value is stored in the fragment's arguments.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.preferences.ShareAppPreferences;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.EncomiendaEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.presenter.DetailEncomiendaPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.presenter.implementations.DetailEncomiendaPresenterImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.interfaces.IDetailView;
import com.torbelor.tsmviews.views.CustomButton;
import com.torbelor.tsmviews.views.CustomCheckBox;
import com.torbelor.tsmviews.views.CustomTextView;

import java.util.Locale;

public class DetailEncomiendaDialog extends DialogFragment implements IDetailView {
  private DetailEncomiendaPresenter detailEncomiendaPresenter;

  @BindView(R.id.tv_name_remitente)
  CustomTextView tvNameRemitente;
  @BindView(R.id.tv_phone_remitente)
  CustomTextView tvPhoneRemitente;
  @BindView(R.id.tv_address_remitente)
  CustomTextView tvAddressRemitente;
  @BindView(R.id.tv_name_destinatario)
  CustomTextView tvNameDestinatario;
  @BindView(R.id.tv_phone_destinatario)
  CustomTextView tvPhoneDestinatario;
  @BindView(R.id.tv_dni_destinatario)
  CustomTextView tvDniDestinatario;
  @BindView(R.id.tv_address_destinatario)
  CustomTextView tvAddressDestinatario;
  @BindView(R.id.tv_email_destinatario)
  CustomTextView tvEmailDestinatario;
  @BindView(R.id.tv_description)
  CustomTextView tvDescription;
  @BindView(R.id.tv_fragile)
  CustomCheckBox tvFragile;
  @BindView(R.id.tv_dangerous)
  CustomCheckBox tvDangerous;
  @BindView(R.id.tv_itemcount)
  CustomTextView tvItemCount;
  @BindView(R.id.tv_itemvalue)
  CustomTextView tvItemValue;
  @BindView(R.id.tv_comment)
  CustomTextView tvComment;
  @BindView(R.id.tv_addinsurance)
  CustomCheckBox tvAddInsurance;

  @BindView(R.id.bt_cancel)
  CustomButton btCancel;
  @BindView(R.id.bt_close)
  CustomButton btClose;
  @BindView(R.id.bt_send)
  CustomButton btSend;

  Unbinder unbinder;
  private ProgressDialog progressDialog;
  private DetailEncomiendaDialogCallback detailEncomiendaDialogCallback;
  /**
   * When true, Cancel and Send are shown and Close is hidden; when false, the reverse. It is only
   * read in onActivityCreated, so changing it later has no effect on the screen.
   */
  private boolean isVisible;


  /**
   * DialogFragment.instantiate builds the fragment with no arguments bundle. The callback and the
   * button flag must therefore be set on each new instance.
   */
  public static DetailEncomiendaDialog newInstance(Context context) {
    return (DetailEncomiendaDialog) DialogFragment.instantiate(context,
        DetailEncomiendaDialog.class.getName());
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Setting this stops the back button from dismissing the dialog. onCreateDialog repeats the
    // call.
    setCancelable(false);
    detailEncomiendaPresenter = new DetailEncomiendaPresenterImpl();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_detail_encomienda, container);
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // This runs before onActivityCreated, which relies on btClose, btCancel and btSend already
    // being bound.
    unbinder = ButterKnife.bind(this, view);
    detailEncomiendaPresenter.initialize(this);


    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(
        ContextCompat.getColor(getActivity(), R.color.colorDialogBackgroundDefault)));

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The presenter is detached first. The unbinder is then set to null so a repeat onDestroyView
    // skips unbind, which would throw the second time.
    detailEncomiendaPresenter.deattach();
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The full-screen style with no title, plus disabling outside-touch cancel, leaves the buttons
    // as the only way to close the dialog.
    Dialog dialog = new Dialog(getActivity(), R.style.Register_Dialog_Fullscreen);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }

  public void setCallback(DetailEncomiendaDialogCallback detailEncomiendaDialogCallback) {
    this.detailEncomiendaDialogCallback = detailEncomiendaDialogCallback;
  }

  public void setVisibleButton(boolean isVisible) {
    this.isVisible = isVisible;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    btClose.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    btCancel.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    btSend.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    // The result comes back asynchronously through onGetDetail, or through errorMessage if the
    // request fails.
    detailEncomiendaPresenter.getDetailEncomienda(ShareAppPreferences.getInstance(getActivity()).getIdDeliveryRequest());
  }

  @OnClick(R.id.bt_close)
  protected void onClose() {
    // Using dismissAllowingStateLoss lets Close work even after the activity has saved its state,
    // where a plain dismiss would throw.
    dismissAllowingStateLoss();
  }

  @OnClick(R.id.bt_send)
  protected void onSend() {
    // With no callback set, Send does nothing.
    if (detailEncomiendaDialogCallback != null) {
      detailEncomiendaDialogCallback.onAcceptDelivery();
    }
  }

  @OnClick(R.id.bt_cancel)
  protected void btCancel() {
    if (detailEncomiendaDialogCallback != null) {
      detailEncomiendaDialogCallback.onCancelServiceDelivery();
    }
  }

  @Override
  public void showPregress() {
    // Arguments give an empty title, an indeterminate spinner and a dialog that cannot be
    // cancelled. Each call replaces the stored reference, so dismissProgress only closes the most
    // recent one.
    progressDialog = ProgressDialog.show(getActivity(), "", "Cargando", true, false);
  }

  @Override
  public void dismissProgress() {
    // This null check covers dismissProgress being called before any showPregress.
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }

  @Override
  public void errorMessage(String message) {
    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onGetDetail(EncomiendaEntity encomiendaEntity) {
    // Null strings from the entity are shown as empty text instead of the word "null".
    tvNameRemitente.setText(encomiendaEntity.getSenderName() == null ? "" : encomiendaEntity.getSenderName());
    tvPhoneRemitente.setText(encomiendaEntity.getSenderCellphone() == null ? "" : encomiendaEntity.getSenderCellphone());
    tvAddressRemitente.setText(encomiendaEntity.getInitialAddress() == null ? "" : encomiendaEntity.getInitialAddress());
    tvNameDestinatario.setText(encomiendaEntity.getReceiverName() == null ? "" : encomiendaEntity.getReceiverName());
    tvPhoneDestinatario.setText(encomiendaEntity.getReceiverCellphone() == null ? "" : encomiendaEntity.getReceiverCellphone());
    tvDniDestinatario.setText(encomiendaEntity.getDocumentNumber() == null ? "" : encomiendaEntity.getDocumentNumber());
    tvAddressDestinatario.setText(encomiendaEntity.getFinalAddress() == null ? "" : encomiendaEntity.getFinalAddress());
    tvEmailDestinatario.setText(encomiendaEntity.getReceiverEmail() == null ? "" : encomiendaEntity.getReceiverEmail());
    tvDescription.setText(encomiendaEntity.getEntrust() == null ? "" : encomiendaEntity.getEntrust());
    tvFragile.setChecked(encomiendaEntity.isFragile());
    tvDangerous.setChecked(encomiendaEntity.isDangerous());
    tvAddInsurance.setChecked(encomiendaEntity.isAddInsurance());
    tvItemCount.setText("Cantidad de bultos indicados: " + encomiendaEntity.getItemCount());
    // Locale.US forces a dot as the decimal separator and two decimals; for example 12.5 shows as
    // "Valor del bulto: 12.50".
    tvItemValue.setText("Valor del bulto: " + String.format(Locale.US, "%.2f", encomiendaEntity.getItemValue()));
    tvComment.setText(encomiendaEntity.getComment() == null ? "" : encomiendaEntity.getComment());
  }

  @OnClick(R.id.tv_phone_remitente)
  protected void onCallRemitente() {
    // The number is taken from the displayed text and trimmed. ACTION_CALL places the call
    // directly, so the app needs the CALL_PHONE permission, and an empty field yields the URI
    // "tel:".
    Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tvPhoneRemitente.getText().toString().trim()));
    startActivity(callIntent);
  }

  @OnClick(R.id.tv_phone_destinatario)
  protected void onCallDestinatario() {
    Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tvPhoneDestinatario.getText().toString().trim()));
    startActivity(callIntent);
  }

  /**
   * These are set through setCallback and invoked by the Send and Cancel buttons; the dialog does
   * not dismiss itself in either case.
   */
  public interface DetailEncomiendaDialogCallback {
    void onAcceptDelivery();

    void onCancelServiceDelivery();
  }
}
