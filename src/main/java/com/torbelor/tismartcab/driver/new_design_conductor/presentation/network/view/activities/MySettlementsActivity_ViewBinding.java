/*
 * Fills two MySettlementsActivity fields from its layout and nulls them on unbind. The
 * one-argument form searches the window's decor view, so setContentView must run first.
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

/**
 * Binds the toolbar and list of MySettlementsActivity.
 */
public class MySettlementsActivity_ViewBinding implements Unbinder {
  private MySettlementsActivity target;

  @UiThread
  public MySettlementsActivity_ViewBinding(MySettlementsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySettlementsActivity_ViewBinding(MySettlementsActivity target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or the view has another class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvMySettlements = Utils.findRequiredViewAsType(source, R.id.rvMySettlements, "field 'rvMySettlements'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySettlementsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind hits the check above.
    this.target = null;

    target.toolbar = null;
    target.rvMySettlements = null;
  }
}
