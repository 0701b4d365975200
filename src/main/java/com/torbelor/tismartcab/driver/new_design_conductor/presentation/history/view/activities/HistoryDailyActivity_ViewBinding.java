/*
 * Connects HistoryDailyActivity's bound fields to views in its layout. Each constructor looks up
 * the toolbar, the two text views and the list by id and stores them in the activity, and unbind
 * clears them again. The one-argument constructor searches from the window's decor view, so it
 * only finds the views after setContentView has run, as it has by the time onCreate calls
 * ButterKnife.bind.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomTextView;

public class HistoryDailyActivity_ViewBinding implements Unbinder {
  private HistoryDailyActivity target;

  @UiThread
  public HistoryDailyActivity_ViewBinding(HistoryDailyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryDailyActivity_ViewBinding(HistoryDailyActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so a layout change that drops one of these ids breaks the screen's startup.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvVersionApp = Utils.findRequiredViewAsType(source, R.id.tvVersionApp, "field 'tvVersionApp'", CustomTextView.class);
    target.tvHistoryDailyServices = Utils.findRequiredViewAsType(source, R.id.tvHistoryDailyServices, "field 'tvHistoryDailyServices'", CustomTextView.class);
    target.rvHistoryDaily = Utils.findRequiredViewAsType(source, R.id.rvHistoryDaily, "field 'rvHistoryDaily'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryDailyActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvVersionApp = null;
    target.tvHistoryDailyServices = null;
    target.rvHistoryDaily = null;
  }
}
