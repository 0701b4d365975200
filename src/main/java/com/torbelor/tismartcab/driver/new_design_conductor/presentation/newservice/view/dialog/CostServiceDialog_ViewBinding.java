/*
 * Connects a CostServiceDialog's view fields to the views found under a given root, and sends
 * clicks and PIN edits from some of those views back to the dialog's handler methods. The
 * constructor looks up each required view by id and casts it to the field's type. For each view it
 * attaches a listener to, it also keeps that raw View, and any TextWatcher, in this binder. unbind
 * uses those saved references to detach exactly the listeners that were added, then nulls every
 * dialog field. Only one unbind call is allowed per binding.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomButton;
import com.torbelor.tsmviews.views.CustomCheckBox;
import com.torbelor.tsmviews.views.CustomEditText;
import com.torbelor.tsmviews.views.CustomTextView;

public class CostServiceDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled in. unbind sets it to null, and that null is the marker that
   * the bindings are already cleared.
   */
  private CostServiceDialog target;

  /**
   * Views with listeners are kept here only so that unbind can detach them. Each one is assigned
   * next to the listener it carries.
   */
  private View waitingPriceView;
  private View peajeView;
  private View parkingView;
  /**
   * The watcher instance must be kept because removeTextChangedListener only removes the same
   * object that was added.
   */
  private TextWatcher etFirstPinTextWatcher;
  private View etFirstPinView;
  private TextWatcher etSecondPinTextWatcher;
  private View etSecondPinView;
  private TextWatcher etThirdPinTextWatcher;
  private View etThirdPinView;
  private TextWatcher etForthPinTextWatcher;
  private View etForthPinView;
  private View tvPhoneDestinatarioView;
  private View btEndServiceView;

  /**
   * Every id must exist under source. A missing or wrongly typed view makes the Utils lookups
   * fail, and the description string, such as "field 'tvBase'", names the field in that error.
   */
  @UiThread
  public CostServiceDialog_ViewBinding(final CostServiceDialog target, View source) {
    this.target = target;

    View view;
    target.tvBase = Utils.findRequiredViewAsType(source, R.id.tvBase, "field 'tvBase'", CustomTextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", CustomTextView.class);
    // tvWaitingPrice, tvPeaje, tvParking and btEndService all call the same target.onClick(View).
    // The dialog must tell them apart by the view it is passed.
    view = Utils.findRequiredView(source, R.id.tvWaitingPrice, "field 'tvWaitingPrice' and method 'onClick'");
    target.tvWaitingPrice = Utils.castView(view, R.id.tvWaitingPrice, "field 'tvWaitingPrice'", CustomTextView.class);
    waitingPriceView = view;
    // DebouncingOnClickListener runs doClick for a click but drops further clicks that arrive
    // before clicks are re-enabled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPeaje, "field 'tvPeaje' and method 'onClick'");
    target.tvPeaje = Utils.castView(view, R.id.tvPeaje, "field 'tvPeaje'", CustomTextView.class);
    peajeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvParking, "field 'tvParking' and method 'onClick'");
    target.tvParking = Utils.castView(view, R.id.tvParking, "field 'tvParking'", CustomTextView.class);
    parkingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", CustomTextView.class);
    target.ivTypeCard = Utils.findRequiredViewAsType(source, R.id.ivTypeCard, "field 'ivTypeCard'", ImageView.class);
    target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tvPaymentType, "field 'tvPaymentType'", CustomTextView.class);
    target.tvVersionApp = Utils.findRequiredViewAsType(source, R.id.tvVersionApp, "field 'tvVersionApp'", CustomTextView.class);
    target.llSectionEncomienda = Utils.findRequiredViewAsType(source, R.id.ll_section_encomienda, "field 'llSectionEncomienda'", LinearLayout.class);
    target.llContentCode = Utils.findRequiredViewAsType(source, R.id.ll_content_code, "field 'llContentCode'", LinearLayout.class);
    target.ivValidateCode = Utils.findRequiredViewAsType(source, R.id.iv_validateCode, "field 'ivValidateCode'", ImageView.class);
    // Each of the four PIN fields gets its own watcher. Only onTextChanged forwards anything; the
    // before and after hooks are empty.
    view = Utils.findRequiredView(source, R.id.et_first_pin, "field 'etFirstPin' and method 'onTextChangeCodefirst'");
    target.etFirstPin = Utils.castView(view, R.id.et_first_pin, "field 'etFirstPin'", CustomEditText.class);
    etFirstPinView = view;
    etFirstPinTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // p0 is the field's whole current text after the change, not just the characters typed, so
        // the dialog sees for example "7" after typing one digit.
        target.onTextChangeCodefirst(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etFirstPinTextWatcher);
    // Same pattern as the first PIN, forwarding to onTextChangeCodeSecond.
    view = Utils.findRequiredView(source, R.id.et_second_pin, "field 'etSecondPin' and method 'onTextChangeCodeSecond'");
    target.etSecondPin = Utils.castView(view, R.id.et_second_pin, "field 'etSecondPin'", CustomEditText.class);
    etSecondPinView = view;
    etSecondPinTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangeCodeSecond(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etSecondPinTextWatcher);
    // The third PIN forwards to onTextChangeCodeThir, using that method name as it is.
    view = Utils.findRequiredView(source, R.id.et_third_pin, "field 'etThirdPin' and method 'onTextChangeCodeThir'");
    target.etThirdPin = Utils.castView(view, R.id.et_third_pin, "field 'etThirdPin'", CustomEditText.class);
    etThirdPinView = view;
    etThirdPinTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangeCodeThir(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etThirdPinTextWatcher);
    // The fourth PIN forwards to onTextChangeCodeForth. Its watcher is removed in unbind like the
    // others.
    view = Utils.findRequiredView(source, R.id.et_forth_pin, "field 'etForthPin' and method 'onTextChangeCodeForth'");
    target.etForthPin = Utils.castView(view, R.id.et_forth_pin, "field 'etForthPin'", CustomEditText.class);
    etForthPinView = view;
    etForthPinTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangeCodeForth(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etForthPinTextWatcher);
    target.rbDeliveryOrder = Utils.findRequiredViewAsType(source, R.id.rb_delivery_order, "field 'rbDeliveryOrder'", CustomCheckBox.class);
    target.tvMontoPenalida = Utils.findRequiredViewAsType(source, R.id.tv_monto_penalida, "field 'tvMontoPenalida'", CustomTextView.class);
    target.llPenalite = Utils.findRequiredViewAsType(source, R.id.ll_penalite, "field 'llPenalite'", LinearLayout.class);
    target.rrLayoutRemi = Utils.findRequiredViewAsType(source, R.id.rr_layout_remi, "field 'rrLayoutRemi'", LinearLayout.class);
    target.llContentTaximetro = Utils.findRequiredViewAsType(source, R.id.ll_content_taximetro, "field 'llContentTaximetro'", LinearLayout.class);
    target.tvDiscountTaximetroDescription = Utils.findRequiredViewAsType(source, R.id.tvDiscountTaximetroDescription, "field 'tvDiscountTaximetroDescription'", CustomTextView.class);
    target.tvDiscountTaximetro = Utils.findRequiredViewAsType(source, R.id.tvDiscountTaximetro, "field 'tvDiscountTaximetro'", CustomTextView.class);
    target.tvNameDestinatario = Utils.findRequiredViewAsType(source, R.id.tv_name_destinatario, "field 'tvNameDestinatario'", TextView.class);
    // The recipient phone view's click calls onCallDestinatario with no arguments, so the dialog
    // must read the number from its own fields.
    view = Utils.findRequiredView(source, R.id.tv_phone_destinatario, "field 'tvPhoneDestinatario' and method 'onCallDestinatario'");
    target.tvPhoneDestinatario = Utils.castView(view, R.id.tv_phone_destinatario, "field 'tvPhoneDestinatario'", TextView.class);
    tvPhoneDestinatarioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallDestinatario();
      }
    });
    target.tvDniDestinatario = Utils.findRequiredViewAsType(source, R.id.tv_dni_destinatario, "field 'tvDniDestinatario'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btEndService, "field 'btEndService' and method 'onClick'");
    target.btEndService = Utils.castView(view, R.id.btEndService, "field 'btEndService'", CustomButton.class);
    btEndServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInsurance = Utils.findRequiredViewAsType(source, R.id.tvInsurance, "field 'tvInsurance'", TextView.class);
    target.llCostItemContainerInsurance = Utils.findRequiredViewAsType(source, R.id.llCostItemContainerInsurance, "field 'llCostItemContainerInsurance'", LinearLayout.class);
    target.llCostItemContainerVoucherCode = Utils.findRequiredViewAsType(source, R.id.llCostItemContainerVoucherCode, "field 'llCostItemContainerVoucherCode'", LinearLayout.class);
    target.etVoucherCode = Utils.findRequiredViewAsType(source, R.id.etVoucherCode, "field 'etVoucherCode'", CustomEditText.class);
    target.llContentMyNetworkDiscount = Utils.findRequiredViewAsType(source, R.id.ll_content_my_network_discount, "field 'llContentMyNetworkDiscount'", LinearLayout.class);
    target.tvMyNetworkDiscount = Utils.findRequiredViewAsType(source, R.id.tvMyNetworkDiscount, "field 'tvMyNetworkDiscount'", CustomTextView.class);
  }

  /**
   * Undoes the constructor. It must be called at most once: a second call throws
   * IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    CostServiceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means any later call hits the guard above, even if a step
    // below throws.
    this.target = null;

    // After this, dialog code that reads these fields sees null rather than views from the old
    // layout.
    target.tvBase = null;
    target.tvDiscount = null;
    target.tvWaitingPrice = null;
    target.tvPeaje = null;
    target.tvParking = null;
    target.tvTotal = null;
    target.ivTypeCard = null;
    target.tvPaymentType = null;
    target.tvVersionApp = null;
    target.llSectionEncomienda = null;
    target.llContentCode = null;
    target.ivValidateCode = null;
    target.etFirstPin = null;
    target.etSecondPin = null;
    target.etThirdPin = null;
    target.etForthPin = null;
    target.rbDeliveryOrder = null;
    target.tvMontoPenalida = null;
    target.llPenalite = null;
    target.rrLayoutRemi = null;
    target.llContentTaximetro = null;
    target.tvDiscountTaximetroDescription = null;
    target.tvDiscountTaximetro = null;
    target.tvNameDestinatario = null;
    target.tvPhoneDestinatario = null;
    target.tvDniDestinatario = null;
    target.btEndService = null;
    target.tvInsurance = null;
    target.llCostItemContainerInsurance = null;
    target.llCostItemContainerVoucherCode = null;
    target.etVoucherCode = null;
    target.llContentMyNetworkDiscount = null;
    target.tvMyNetworkDiscount = null;

    // Removing the listeners stops the views from holding anonymous classes that refer to the
    // dialog.
    waitingPriceView.setOnClickListener(null);
    waitingPriceView = null;
    peajeView.setOnClickListener(null);
    peajeView = null;
    parkingView.setOnClickListener(null);
    parkingView = null;
    ((TextView) etFirstPinView).removeTextChangedListener(etFirstPinTextWatcher);
    // The watcher was removed just above using the same instance stored during construction. Only
    // after that is it safe to drop it.
    etFirstPinTextWatcher = null;
    etFirstPinView = null;
    ((TextView) etSecondPinView).removeTextChangedListener(etSecondPinTextWatcher);
    etSecondPinTextWatcher = null;
    etSecondPinView = null;
    ((TextView) etThirdPinView).removeTextChangedListener(etThirdPinTextWatcher);
    etThirdPinTextWatcher = null;
    etThirdPinView = null;
    ((TextView) etForthPinView).removeTextChangedListener(etForthPinTextWatcher);
    etForthPinTextWatcher = null;
    etForthPinView = null;
    tvPhoneDestinatarioView.setOnClickListener(null);
    tvPhoneDestinatarioView = null;
    btEndServiceView.setOnClickListener(null);
    btEndServiceView = null;
  }
}
