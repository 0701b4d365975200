/*
 * Binds the HistoricDetailDialog's nine text views and its show-route button from its layout, and
 * sends button clicks to showRoute through a debouncing listener. ButterKnife.bind in the dialog's
 * onCreateView creates this binding. unbind nulls the ten fields and removes the listener.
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
import com.torbelor.tsmviews.views.CustomTextView;

public class HistoricDetailDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind to mark the binding as cleared.
   */
  private HistoricDetailDialog target;

  private View btHistoricDetailShowRouteView;

  @UiThread
  public HistoricDetailDialog_ViewBinding(final HistoricDetailDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view's class does not match, naming the field
    // in the message.
    target.tvHistoricDetailDate = Utils.findRequiredViewAsType(source, R.id.tvHistoricDetailDate, "field 'tvHistoricDetailDate'", CustomTextView.class);
    target.tvHistoricDetailTime = Utils.findRequiredViewAsType(source, R.id.tvHistoricDetailTime, "field 'tvHistoricDetailTime'", CustomTextView.class);
    target.tvHistoricDetailOriginAddress = Utils.findRequiredViewAsType(source, R.id.tvHistoricDetailOriginAddress, "field 'tvHistoricDetailOriginAddress'", CustomTextView.class);
    target.tvHistoricDetailDestinationAddress = Utils.findRequiredViewAsType(source, R.id.tvHistoricDetailDestinationAddress, "field 'tvHistoricDetailDestinationAddress'", CustomTextView.class);
    target.tvHistoricDetailServiceType = Utils.findRequiredViewAsType(source, R.id.tvHistoricDetailServiceType, "field 'tvHistoricDetailServiceType'", CustomTextView.class);
    target.tvHistoricDetailCarType = Utils.findRequiredViewAsType(source, R.id.tvHistoricDetailCarType, "field 'tvHistoricDetailCarType'", CustomTextView.class);
    target.tvHistoricDetailPaymentType = Utils.findRequiredViewAsType(source, R.id.tvHistoricDetailPaymentType, "field 'tvHistoricDetailPaymentType'", CustomTextView.class);
    target.tvHistoricDetailTotal = Utils.findRequiredViewAsType(source, R.id.tvHistoricDetailTotal, "field 'tvHistoricDetailTotal'", CustomTextView.class);
    // The button is first taken as a plain View so it can be held for listener removal, then cast
    // for the field.
    View view = Utils.findRequiredView(source, R.id.btHistoricDetailShowRoute, "field 'btHistoricDetailShowRoute' and method 'showRoute'");
    target.btHistoricDetailShowRoute = Utils.castView(view, R.id.btHistoricDetailShowRoute, "field 'btHistoricDetailShowRoute'", CustomButton.class);
    btHistoricDetailShowRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRoute();
      }
    });
    // onStart writes the app version here, so this id must exist in the same layout.
    target.tvVersionApp = Utils.findRequiredViewAsType(source, R.id.tvVersionApp, "field 'tvVersionApp'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoricDetailDialog target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHistoricDetailDate = null;
    target.tvHistoricDetailTime = null;
    target.tvHistoricDetailOriginAddress = null;
    target.tvHistoricDetailDestinationAddress = null;
    target.tvHistoricDetailServiceType = null;
    target.tvHistoricDetailCarType = null;
    target.tvHistoricDetailPaymentType = null;
    target.tvHistoricDetailTotal = null;
    target.btHistoricDetailShowRoute = null;
    target.tvVersionApp = null;

    // The listener captures the dialog; clearing it drops the button's reference to the dialog.
    btHistoricDetailShowRouteView.setOnClickListener(null);
    btHistoricDetailShowRouteView = null;
  }
}
