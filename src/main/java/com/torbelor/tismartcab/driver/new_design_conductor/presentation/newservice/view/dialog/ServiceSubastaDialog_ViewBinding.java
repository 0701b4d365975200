/*
 * Connects ServiceSubastaDialog's four annotated fields, its amount text-change handler and its
 * two button handlers to the inflated layout; ButterKnife.bind creates it. The constructor looks
 * up each required view, failing if one is missing or has the wrong type. It attaches a
 * TextWatcher to the amount field and debouncing click listeners to the bid and cancel buttons.
 * unbind removes the watcher and listeners and nulls every field, after which the dialog holds no
 * views.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomEditText;
import com.torbelor.tsmviews.views.CustomTextView;

public class ServiceSubastaDialog_ViewBinding implements Unbinder {
  private ServiceSubastaDialog target;

  private View viewSource;
  private TextWatcher viewSourceTextWatcher;
  private View viewSource1;
  private View viewSource2;

  @UiThread
  public ServiceSubastaDialog_ViewBinding(final ServiceSubastaDialog target, View source) {
    this.target = target;

    View view;
    target.tvTarifaBase = Utils.findRequiredViewAsType(source, R.id.tv_tarifa_base, "field 'tvTarifaBase'", CustomTextView.class);
    target.tvAmountToPay = Utils.findRequiredViewAsType(source, R.id.tv_amount_to_pay, "field 'tvAmountToPay'", CustomTextView.class);
    // The amount field is looked up once and then cast, because it backs both a field and a
    // text-change method.
    view = Utils.findRequiredView(source, R.id.txt_set_rode, "field 'txtSetRode' and method 'OnTextAmountChange'");
    target.txtSetRode = Utils.castView(view, R.id.txt_set_rode, "field 'txtSetRode'", CustomEditText.class);
    viewSource = view;
    // Only onTextChanged forwards to the dialog, matching the TEXT_CHANGED callback it asked for;
    // the other two callbacks do nothing.
    viewSourceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextAmountChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewSourceTextWatcher);
    target.tvInsertAmount = Utils.findRequiredViewAsType(source, R.id.tv_insert_amount, "field 'tvInsertAmount'", CustomTextView.class);
    // Both buttons use debouncing listeners, so a rapid double tap triggers postularSubasta or
    // cancelPostular only once.
    view = Utils.findRequiredView(source, R.id.bt_service_postular, "method 'postularSubasta'");
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postularSubasta();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_postular_cancelar, "method 'cancelPostular'");
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelPostular();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceSubastaDialog target = this.target;
    // Bindings can be cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTarifaBase = null;
    target.tvAmountToPay = null;
    target.txtSetRode = null;
    target.tvInsertAmount = null;

    ((TextView) viewSource).removeTextChangedListener(viewSourceTextWatcher);
    // The watcher is removed from the field before both are nulled, so later edits no longer call
    // into the dialog.
    viewSourceTextWatcher = null;
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;


  }
}
