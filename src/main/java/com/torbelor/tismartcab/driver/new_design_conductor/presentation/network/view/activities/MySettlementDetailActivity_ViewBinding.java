/*
 * Connects the activity's @BindView fields to views found in its layout and clears them again on
 * unbind. The one-argument constructor searches the window's decor view. The two-argument
 * constructor looks up each id in the given source view and assigns the view to the matching field
 * with the expected type.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomTextView;

public class MySettlementDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null to mark the bindings as cleared.
   */
  private MySettlementDetailActivity target;

  @UiThread
  public MySettlementDetailActivity_ViewBinding(MySettlementDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySettlementDetailActivity_ViewBinding(MySettlementDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required: findRequiredViewAsType fails with a message naming the field when
    // the id is missing or the view has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvDirectsEarnings = Utils.findRequiredViewAsType(source, R.id.rvDirectsEarnings, "field 'rvDirectsEarnings'", RecyclerView.class);
    target.rvIndirectsEarnings = Utils.findRequiredViewAsType(source, R.id.rvIndirectsEarnings, "field 'rvIndirectsEarnings'", RecyclerView.class);
    target.tvSettlementDetailPeriod = Utils.findRequiredViewAsType(source, R.id.tvSettlementDetailPeriod, "field 'tvSettlementDetailPeriod'", CustomTextView.class);
    target.tvSettlementDetailTotalRides = Utils.findRequiredViewAsType(source, R.id.tvSettlementDetailTotalRides, "field 'tvSettlementDetailTotalRides'", CustomTextView.class);
    target.tvSettlementDetailDirectProfit = Utils.findRequiredViewAsType(source, R.id.tvSettlementDetailDirectProfit, "field 'tvSettlementDetailDirectProfit'", CustomTextView.class);
    target.tvSettlementDetailIndirectProfit = Utils.findRequiredViewAsType(source, R.id.tvSettlementDetailIndirectProfit, "field 'tvSettlementDetailIndirectProfit'", CustomTextView.class);
    target.tvSettlementDetailTotalProfit = Utils.findRequiredViewAsType(source, R.id.tvSettlementDetailTotalProfit, "field 'tvSettlementDetailTotalProfit'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySettlementDetailActivity target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null means the activity no longer references these views after
    // unbinding.
    target.toolbar = null;
    target.rvDirectsEarnings = null;
    target.rvIndirectsEarnings = null;
    target.tvSettlementDetailPeriod = null;
    target.tvSettlementDetailTotalRides = null;
    target.tvSettlementDetailDirectProfit = null;
    target.tvSettlementDetailIndirectProfit = null;
    target.tvSettlementDetailTotalProfit = null;
  }
}
