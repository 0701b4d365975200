/*
 * Fills ServiceFragment's list, title and container from the root view passed in, and nulls them
 * on unbind. There is no window-based constructor, so the caller supplies the fragment's inflated
 * view. unbind may run only once.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomTextView;

/**
 * Binds the request list, title and container of ServiceFragment to its root view.
 */
public class ServiceFragment_ViewBinding implements Unbinder {
  private ServiceFragment target;

  @UiThread
  public ServiceFragment_ViewBinding(ServiceFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has another class.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvNewServiceTitle = Utils.findRequiredViewAsType(source, R.id.tvNewServiceTitle, "field 'tvNewServiceTitle'", CustomTextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above.
    this.target = null;

    target.recycler = null;
    target.tvNewServiceTitle = null;
    target.llContainer = null;
  }
}
