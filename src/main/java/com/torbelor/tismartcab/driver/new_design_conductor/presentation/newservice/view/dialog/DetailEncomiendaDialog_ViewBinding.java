/*
 * Looks up eighteen views of the DetailEncomiendaDialog layout, casts each to its expected type
 * and stores it in the matching dialog field. Five of them (the two phone texts and the cancel,
 * send and close buttons) also get click listeners that call dialog methods. The constructor runs
 * on the UI thread once the layout is inflated. unbind undoes the work by nulling the dialog's
 * fields and removing the listeners through the raw View references this class keeps for that
 * purpose.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomButton;
import com.torbelor.tsmviews.views.CustomCheckBox;
import com.torbelor.tsmviews.views.CustomTextView;

public class DetailEncomiendaDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private DetailEncomiendaDialog target;

  /**
   * Uncast references to the five clickable views, kept here because the dialog's own fields are
   * nulled before the listeners are removed.
   */
  private View phoneRemitenteView;
  private View phoneDestinatarioView;
  private View btCancelView;
  private View btSendView;
  private View btCloseView;

  @UiThread
  public DetailEncomiendaDialog_ViewBinding(final DetailEncomiendaDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class; the quoted text names the field in that error message.
    target.tvNameRemitente = Utils.findRequiredViewAsType(source, R.id.tv_name_remitente, "field 'tvNameRemitente'", CustomTextView.class);
    // For clickable views, lookup and cast are split: the plain View is kept for listener removal,
    // while castView fills the typed field.
    View view = Utils.findRequiredView(source, R.id.tv_phone_remitente, "field 'tvPhoneRemitente' and method 'onCallRemitente'");
    target.tvPhoneRemitente = Utils.castView(view, R.id.tv_phone_remitente, "field 'tvPhoneRemitente'", CustomTextView.class);
    phoneRemitenteView = view;
    // DebouncingOnClickListener ignores further debounced clicks until the main thread has
    // re-enabled them, so a fast double tap calls onCallRemitente once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallRemitente();
      }
    });
    target.tvAddressRemitente = Utils.findRequiredViewAsType(source, R.id.tv_address_remitente, "field 'tvAddressRemitente'", CustomTextView.class);
    target.tvNameDestinatario = Utils.findRequiredViewAsType(source, R.id.tv_name_destinatario, "field 'tvNameDestinatario'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_destinatario, "field 'tvPhoneDestinatario' and method 'onCallDestinatario'");
    target.tvPhoneDestinatario = Utils.castView(view, R.id.tv_phone_destinatario, "field 'tvPhoneDestinatario'", CustomTextView.class);
    phoneDestinatarioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallDestinatario();
      }
    });
    target.tvDniDestinatario = Utils.findRequiredViewAsType(source, R.id.tv_dni_destinatario, "field 'tvDniDestinatario'", CustomTextView.class);
    target.tvAddressDestinatario = Utils.findRequiredViewAsType(source, R.id.tv_address_destinatario, "field 'tvAddressDestinatario'", CustomTextView.class);
    target.tvEmailDestinatario = Utils.findRequiredViewAsType(source, R.id.tv_email_destinatario, "field 'tvEmailDestinatario'", CustomTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", CustomTextView.class);
    // Fragile, dangerous and insurance are bound as CustomCheckBox; the cast fails if the layout
    // declares another view type for these ids.
    target.tvFragile = Utils.findRequiredViewAsType(source, R.id.tv_fragile, "field 'tvFragile'", CustomCheckBox.class);
    target.tvDangerous = Utils.findRequiredViewAsType(source, R.id.tv_dangerous, "field 'tvDangerous'", CustomCheckBox.class);
    target.tvAddInsurance = Utils.findRequiredViewAsType(source, R.id.tv_addinsurance, "field 'tvAddInsurance'", CustomCheckBox.class);
    target.tvItemCount = Utils.findRequiredViewAsType(source, R.id.tv_itemcount, "field 'tvItemCount'", CustomTextView.class);
    target.tvItemValue = Utils.findRequiredViewAsType(source, R.id.tv_itemvalue, "field 'tvItemValue'", CustomTextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", CustomTextView.class);
    // The field and the click handler share the name btCancel; a click calls the dialog's
    // btCancel() method.
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'btCancel'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", CustomButton.class);
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_send, "field 'btSend' and method 'onSend'");
    target.btSend = Utils.castView(view, R.id.bt_send, "field 'btSend'", CustomButton.class);
    btSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_close, "field 'btClose' and method 'onClose'");
    target.btClose = Utils.castView(view, R.id.bt_close, "field 'btClose'", CustomButton.class);
    btCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  /**
   * Usable once per binding: this.target is cleared before any field is touched, so a repeated
   * call finds null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    DetailEncomiendaDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameRemitente = null;
    target.tvPhoneRemitente = null;
    target.tvAddressRemitente = null;
    target.tvNameDestinatario = null;
    target.tvPhoneDestinatario = null;
    target.tvDniDestinatario = null;
    target.tvAddressDestinatario = null;
    target.tvEmailDestinatario = null;
    target.tvDescription = null;
    target.tvFragile = null;
    target.tvDangerous = null;
    target.tvAddInsurance = null;
    target.tvItemCount = null;
    target.tvItemValue = null;
    target.tvComment = null;
    target.btCancel = null;
    target.btSend = null;
    target.btClose = null;

    // Each listener captures the dialog, so removing it stops the view from keeping the dialog
    // reachable; this must use the held references because the dialog fields are already null.
    phoneRemitenteView.setOnClickListener(null);
    phoneRemitenteView = null;
    phoneDestinatarioView.setOnClickListener(null);
    phoneDestinatarioView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btSendView.setOnClickListener(null);
    btSendView = null;
    btCloseView.setOnClickListener(null);
    btCloseView = null;
  }
}
