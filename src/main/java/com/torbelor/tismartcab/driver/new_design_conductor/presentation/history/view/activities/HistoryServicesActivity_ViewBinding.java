/*
 * Fills three activity fields from the layout and nulls them again on unbind. The one-argument
 * constructor searches the window's decor view, so it works only after setContentView has run.
 * unbind may be called only once.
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
 * Binds the toolbar, version label and list of HistoryServicesActivity.
 */
public class HistoryServicesActivity_ViewBinding implements Unbinder {
  private HistoryServicesActivity target;

  @UiThread
  public HistoryServicesActivity_ViewBinding(HistoryServicesActivity target) {
    // The decor view is the root of the whole window, so every view set by setContentView can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryServicesActivity_ViewBinding(HistoryServicesActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another class. The
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvVersionApp = Utils.findRequiredViewAsType(source, R.id.tvVersionApp, "field 'tvVersionApp'", CustomTextView.class);
    target.rvHistoryServices = Utils.findRequiredViewAsType(source, R.id.rvHistoryServices, "field 'rvHistoryServices'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryServicesActivity target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvVersionApp = null;
    target.rvHistoryServices = null;
  }
}
