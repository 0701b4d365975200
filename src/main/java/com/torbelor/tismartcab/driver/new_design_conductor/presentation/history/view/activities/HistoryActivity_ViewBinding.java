/*
 * Links HistoryActivity's five view fields to views in its layout and clears them again on unbind.
 * The constructor must run after setContentView, because a missing view stops binding with an
 * exception. Clearing sets target to null first, so any later unbind throws.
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

/**
 * Binds the toolbar, list, version label and day header of HistoryActivity.
 */
public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  @UiThread
  public HistoryActivity_ViewBinding(HistoryActivity target) {
    // Searches from the window's decor view, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is not found or the view is
    // not of the given class, and the quoted field name appears in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    target.tvVersionApp = Utils.findRequiredViewAsType(source, R.id.tvVersionApp, "field 'tvVersionApp'", CustomTextView.class);
    // tvHistoryDate and tvHistoryServices are both CustomTextView, like tvVersionApp.
    target.tvHistoryDate = Utils.findRequiredViewAsType(source, R.id.tvHistoryDate, "field 'tvHistoryDate'", CustomTextView.class);
    target.tvHistoryServices = Utils.findRequiredViewAsType(source, R.id.tvHistoryServices, "field 'tvHistoryServices'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryActivity target = this.target;
    // Guards against a second unbind, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to its views. A field added to
    // the constructor should be cleared here too.
    target.toolbar = null;
    target.rvHistory = null;
    target.tvVersionApp = null;
    target.tvHistoryDate = null;
    target.tvHistoryServices = null;
  }
}
