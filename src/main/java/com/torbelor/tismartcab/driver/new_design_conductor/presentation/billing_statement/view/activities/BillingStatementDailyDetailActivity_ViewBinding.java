/*
 * Connects the activity's annotated view fields to views in its layout and clears them again. The
 * one-argument constructor searches the activity window's decor view, so it only works after
 * setContentView has inflated the layout. The two-argument constructor does the real lookups under
 * whatever root it is given. unbind nulls every field and can run only once.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.view.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomTextView;

public class BillingStatementDailyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled. unbind sets it to null, which marks the binding as
   * used up.
   */
  private BillingStatementDailyDetailActivity target;

  @UiThread
  public BillingStatementDailyDetailActivity_ViewBinding(
      BillingStatementDailyDetailActivity target) {
    // The decor view is the window's top view, so every id in the content layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillingStatementDailyDetailActivity_ViewBinding(
      BillingStatementDailyDetailActivity target, View source) {
    this.target = target;

    // ButterKnife's Utils finds the view by id and casts it to the given class. It throws
    // IllegalStateException, naming the quoted field, when the id is absent or the view has
    // another type. The lines below repeat this for each text view.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvVersionApp = Utils.findRequiredViewAsType(source, R.id.tvVersionApp, "field 'tvVersionApp'", CustomTextView.class);
    target.tvBillingStatementDailyDetailDate = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementDailyDetailDate, "field 'tvBillingStatementDailyDetailDate'", CustomTextView.class);
    target.tvBillingStatementDailyDetailServices = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementDailyDetailServices, "field 'tvBillingStatementDailyDetailServices'", CustomTextView.class);
    target.tvBillingStatementDailyDetailTotalBaseServices = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementDailyDetailTotalBaseServices, "field 'tvBillingStatementDailyDetailTotalBaseServices'", CustomTextView.class);
    target.tvBillingStatementDailyDetailStandByTime = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementDailyDetailStandByTime, "field 'tvBillingStatementDailyDetailStandByTime'", CustomTextView.class);
    target.tvBillingStatementDailyDetailComission = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementDailyDetailComission, "field 'tvBillingStatementDailyDetailComission'", CustomTextView.class);
    target.tvBillingStatementDailyDetailTotalServices = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementDailyDetailTotalServices, "field 'tvBillingStatementDailyDetailTotalServices'", CustomTextView.class);
    target.tvBillingStatementDailyDetailPromotion = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementDailyDetailPromotion, "field 'tvBillingStatementDailyDetailPromotion'", CustomTextView.class);
    target.tvBillingStatementDailyDetailParking = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementDailyDetailParking, "field 'tvBillingStatementDailyDetailParking'", CustomTextView.class);
    target.tvBillingStatementDailyDetailToll = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementDailyDetailToll, "field 'tvBillingStatementDailyDetailToll'", CustomTextView.class);
    target.tvBillingStatementDailyDetailServiceAmount = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementDailyDetailServiceAmount, "field 'tvBillingStatementDailyDetailServiceAmount'", CustomTextView.class);
    target.tvBillingStatementDailyDetailCashReceived = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementDailyDetailCashReceived, "field 'tvBillingStatementDailyDetailCashReceived'", CustomTextView.class);
    target.tvBillingStatementDailyDetailBalanceReceivable = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementDailyDetailBalanceReceivable, "field 'tvBillingStatementDailyDetailBalanceReceivable'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingStatementDailyDetailActivity target = this.target;
    // A second unbind reaches this check with target already null and throws, so the activity must
    // unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer holds the activity.
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any later setText on them
    // throws NullPointerException.
    target.toolbar = null;
    target.tvVersionApp = null;
    target.tvBillingStatementDailyDetailDate = null;
    target.tvBillingStatementDailyDetailServices = null;
    target.tvBillingStatementDailyDetailTotalBaseServices = null;
    target.tvBillingStatementDailyDetailStandByTime = null;
    target.tvBillingStatementDailyDetailComission = null;
    target.tvBillingStatementDailyDetailTotalServices = null;
    target.tvBillingStatementDailyDetailPromotion = null;
    target.tvBillingStatementDailyDetailParking = null;
    target.tvBillingStatementDailyDetailToll = null;
    target.tvBillingStatementDailyDetailServiceAmount = null;
    target.tvBillingStatementDailyDetailCashReceived = null;
    target.tvBillingStatementDailyDetailBalanceReceivable = null;
  }
}
