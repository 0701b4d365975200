/*
 * Links BillingStatementActivity's view fields to views in its layout and later clears them. The
 * constructor must run after setContentView, because each lookup fails if its view is absent.
 * unbind works once, and after it the activity no longer holds the three views.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.view.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomTextView;

/**
 * Binds the toolbar, version label and list of BillingStatementActivity.
 */
public class BillingStatementActivity_ViewBinding implements Unbinder {
  private BillingStatementActivity target;

  @UiThread
  public BillingStatementActivity_ViewBinding(BillingStatementActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillingStatementActivity_ViewBinding(BillingStatementActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is not of the
    // given class. The quoted text names the field in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvVersionApp = Utils.findRequiredViewAsType(source, R.id.tvVersionApp, "field 'tvVersionApp'", CustomTextView.class);
    target.rvBillingStatement = Utils.findRequiredViewAsType(source, R.id.rvBillingStatement, "field 'rvBillingStatement'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingStatementActivity target = this.target;
    // A second call to unbind throws this, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.toolbar = null;
    target.tvVersionApp = null;
    target.rvBillingStatement = null;
  }
}
