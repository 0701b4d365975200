/*
 * Fills the toolbar and text view fields of BillingStatementPeriodActivity from its layout, and
 * clears them again on unbind. The single-argument constructor delegates with the window decor
 * view as root. Each field is looked up as required, so the layout must already be inflated. After
 * unbind the instance holds no activity, and a repeat call fails.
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

public class BillingStatementPeriodActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards, which is how unbind detects a
   * repeated call.
   */
  private BillingStatementPeriodActivity target;

  /**
   * The decor view covers the whole window, so it only contains the ids once setContentView has
   * run, which onCreate does before ButterKnife.bind.
   */
  @UiThread
  public BillingStatementPeriodActivity_ViewBinding(BillingStatementPeriodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view. The protected fields of the activity are assigned directly, which
   * works because both classes share a package.
   */
  @UiThread
  public BillingStatementPeriodActivity_ViewBinding(BillingStatementPeriodActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field name in its message, if the
    // id is missing or the view has another type. A layout change that drops any of these ids
    // therefore stops construction.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvVersionApp = Utils.findRequiredViewAsType(source, R.id.tvVersionApp, "field 'tvVersionApp'", CustomTextView.class);
    target.tvBillingStatementPeriodDate = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementPeriodDate, "field 'tvBillingStatementPeriodDate'", CustomTextView.class);
    target.tvBillingStatementPeriodServices = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementPeriodServices, "field 'tvBillingStatementPeriodServices'", CustomTextView.class);
    target.tvBillingStatementPeriodTotalBaseServices = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementPeriodTotalBaseServices, "field 'tvBillingStatementPeriodTotalBaseServices'", CustomTextView.class);
    target.tvBillingStatementPeriodStandByTime = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementPeriodStandByTime, "field 'tvBillingStatementPeriodStandByTime'", CustomTextView.class);
    target.tvBillingStatementPeriodComission = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementPeriodComission, "field 'tvBillingStatementPeriodComission'", CustomTextView.class);
    target.tvBillingStatementPeriodTotalServices = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementPeriodTotalServices, "field 'tvBillingStatementPeriodTotalServices'", CustomTextView.class);
    target.tvBillingStatementPeriodPromotion = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementPeriodPromotion, "field 'tvBillingStatementPeriodPromotion'", CustomTextView.class);
    target.tvBillingStatementPeriodParking = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementPeriodParking, "field 'tvBillingStatementPeriodParking'", CustomTextView.class);
    target.tvBillingStatementPeriodToll = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementPeriodToll, "field 'tvBillingStatementPeriodToll'", CustomTextView.class);
    target.tvBillingStatementPeriodServiceAmount = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementPeriodServiceAmount, "field 'tvBillingStatementPeriodServiceAmount'", CustomTextView.class);
    target.tvBillingStatementPeriodCashReceived = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementPeriodCashReceived, "field 'tvBillingStatementPeriodCashReceived'", CustomTextView.class);
    target.tvBillingStatementPeriodBalanceReceivable = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementPeriodBalanceReceivable, "field 'tvBillingStatementPeriodBalanceReceivable'", CustomTextView.class);
  }

  /**
   * Called from onDestroy. It nulls the same fields that the constructor set, so the activity
   * keeps no references to its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    BillingStatementPeriodActivity target = this.target;
    // The guard reads the field, then clears it before touching the activity, so a second unbind
    // throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvVersionApp = null;
    target.tvBillingStatementPeriodDate = null;
    target.tvBillingStatementPeriodServices = null;
    target.tvBillingStatementPeriodTotalBaseServices = null;
    target.tvBillingStatementPeriodStandByTime = null;
    target.tvBillingStatementPeriodComission = null;
    target.tvBillingStatementPeriodTotalServices = null;
    target.tvBillingStatementPeriodPromotion = null;
    target.tvBillingStatementPeriodParking = null;
    target.tvBillingStatementPeriodToll = null;
    target.tvBillingStatementPeriodServiceAmount = null;
    target.tvBillingStatementPeriodCashReceived = null;
    target.tvBillingStatementPeriodBalanceReceivable = null;
  }
}
