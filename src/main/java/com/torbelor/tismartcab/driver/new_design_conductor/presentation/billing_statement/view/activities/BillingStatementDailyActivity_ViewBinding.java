/*
 * Connects BillingStatementDailyActivity's annotated fields and its click method to views in its
 * layout, and serves as the Unbinder that ButterKnife.bind returns for that activity. The
 * constructor looks up each required view by id and assigns it to the activity. It also puts a
 * click listener on the summary row that calls onClickllBillingStatementDaily. unbind reverses
 * both steps and may be called only once.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.view.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomTextView;

public class BillingStatementDailyActivity_ViewBinding implements Unbinder {
  private BillingStatementDailyActivity target;

  /**
   * Kept so unbind can remove the listener it installed.
   */
  private View llBillingStatementDailyView;

  @UiThread
  public BillingStatementDailyActivity_ViewBinding(BillingStatementDailyActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillingStatementDailyActivity_ViewBinding(final BillingStatementDailyActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has another type, instead of leaving the field null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvVersionApp = Utils.findRequiredViewAsType(source, R.id.tvVersionApp, "field 'tvVersionApp'", CustomTextView.class);
    target.tvBillingStatementServices = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementServices, "field 'tvBillingStatementServices'", CustomTextView.class);
    target.tvBillingStatementEarnings = Utils.findRequiredViewAsType(source, R.id.tvBillingStatementEarnings, "field 'tvBillingStatementEarnings'", CustomTextView.class);
    target.rvBillingStatementDaily = Utils.findRequiredViewAsType(source, R.id.rvBillingStatementDaily, "field 'rvBillingStatementDaily'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llBillingStatementDaily, "method 'onClickllBillingStatementDaily'");
    llBillingStatementDailyView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so a double tap
    // opens the period screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickllBillingStatementDaily();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingStatementDailyActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvVersionApp = null;
    target.tvBillingStatementServices = null;
    target.tvBillingStatementEarnings = null;
    target.rvBillingStatementDaily = null;

    // The listener is removed so the view no longer holds a reference to the activity.
    llBillingStatementDailyView.setOnClickListener(null);
    llBillingStatementDailyView = null;
  }
}
