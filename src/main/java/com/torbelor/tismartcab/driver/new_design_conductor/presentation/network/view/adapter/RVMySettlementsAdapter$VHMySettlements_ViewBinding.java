/*
 * Connects the two text fields of a settlement row holder to views in the row layout, and later
 * releases them. The constructor fills the holder's fields from the source view, and unbind sets
 * them back to null. Unbind is meant to run once.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomTextView;

public class RVMySettlementsAdapter$VHMySettlements_ViewBinding implements Unbinder {
  private RVMySettlementsAdapter.VHMySettlements target;

  @UiThread
  public RVMySettlementsAdapter$VHMySettlements_ViewBinding(
      RVMySettlementsAdapter.VHMySettlements target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the source view
    // or the view is not a CustomTextView, so the row layout must contain both ids.
    target.tvMySettlementRange = Utils.findRequiredViewAsType(source, R.id.tvMySettlementRange, "field 'tvMySettlementRange'", CustomTextView.class);
    target.tvMySettlementAmount = Utils.findRequiredViewAsType(source, R.id.tvMySettlementAmount, "field 'tvMySettlementAmount'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVMySettlementsAdapter.VHMySettlements target = this.target;
    // Because the first call nulls target, a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMySettlementRange = null;
    target.tvMySettlementAmount = null;
  }
}
