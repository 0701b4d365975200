/*
 * Connects the views of the billing statement detail screen to the matching fields of
 * BillingStatementDetailActivity, and later clears them. The one-argument constructor searches the
 * activity's window decor view. The two-argument constructor fills every field, and unbind nulls
 * those same fields and drops the target. Construction must come after the activity's layout is
 * set, because every lookup is required. Unbind may run only once per instance.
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

public class BillingStatementDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. It is set in the constructor and nulled by unbind, and
   * being non-null is what marks the bindings as still live.
   */
  private BillingStatementDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every lookup below fails.
   */
  @UiThread
  public BillingStatementDetailActivity_ViewBinding(BillingStatementDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view that holds the detail layout ids. Each target field is written directly,
   * so those fields must be visible to this class from the same package.
   */
  @UiThread
  public BillingStatementDetailActivity_ViewBinding(BillingStatementDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent from source or the view is not of the given class. A layout missing any of these ids
    // therefore fails here instead of leaving a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvVersionApp = Utils.findRequiredViewAsType(source, R.id.tvVersionApp, "field 'tvVersionApp'", CustomTextView.class);
    target.tvBillingStatementDetailDate = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementDetailDate, "field 'tvBillingStatementDetailDate'", CustomTextView.class);
    target.tvBillingStatementDetailServices = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementDetailServices, "field 'tvBillingStatementDetailServices'", CustomTextView.class);
    target.tvBillingStatementDetailTotalBaseServices = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementDetailTotalBaseServices, "field 'tvBillingStatementDetailTotalBaseServices'", CustomTextView.class);
    target.tvBillingStatementDetailStandByTime = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementDetailStandByTime, "field 'tvBillingStatementDetailStandByTime'", CustomTextView.class);
    target.tvBillingStatementDetailComission = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementDetailComission, "field 'tvBillingStatementDetailComission'", CustomTextView.class);
    target.tvBillingStatementDetailTotalServices = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementDetailTotalServices, "field 'tvBillingStatementDetailTotalServices'", CustomTextView.class);
    target.tvBillingStatementDetailPromotion = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementDetailPromotion, "field 'tvBillingStatementDetailPromotion'", CustomTextView.class);
    target.tvBillingStatementDetailParking = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementDetailParking, "field 'tvBillingStatementDetailParking'", CustomTextView.class);
    target.tvBillingStatementDetailToll = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementDetailToll, "field 'tvBillingStatementDetailToll'", CustomTextView.class);
    target.tvBillingStatementDetailServiceAmount = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementDetailServiceAmount, "field 'tvBillingStatementDetailServiceAmount'", CustomTextView.class);
    target.tvBillingStatementDetailCashReceived = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementDetailCashReceived, "field 'tvBillingStatementDetailCashReceived'", CustomTextView.class);
    target.tvBillingStatementDetailBalanceReceivable = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementDetailBalanceReceivable, "field 'tvBillingStatementDetailBalanceReceivable'", CustomTextView.class);
  }

  /**
   * After this call every bound field of the activity is null, so code that touches those views
   * must not run afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    BillingStatementDetailActivity target = this.target;
    // A second call hits this check, because the first call nulled target. The local copy keeps
    // the activity reachable for the field clearing that follows.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvVersionApp = null;
    target.tvBillingStatementDetailDate = null;
    target.tvBillingStatementDetailServices = null;
    target.tvBillingStatementDetailTotalBaseServices = null;
    target.tvBillingStatementDetailStandByTime = null;
    target.tvBillingStatementDetailComission = null;
    target.tvBillingStatementDetailTotalServices = null;
    target.tvBillingStatementDetailPromotion = null;
    target.tvBillingStatementDetailParking = null;
    target.tvBillingStatementDetailToll = null;
    target.tvBillingStatementDetailServiceAmount = null;
    target.tvBillingStatementDetailCashReceived = null;
    target.tvBillingStatementDetailBalanceReceivable = null;
  }
}
