/*
 * Fills ServiceHistoryActivity's toolbar, month and year spinners, list and two labels from its
 * layout. It routes btn_search taps to the activity's onClick through a debounced listener. Only
 * the search button's view is kept, so unbind can remove its listener. unbind nulls the six fields
 * and fails on a second call.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomTextView;

/**
 * Binds ServiceHistoryActivity's fields and wires the search button to onClick.
 */
public class ServiceHistoryActivity_ViewBinding implements Unbinder {
  private ServiceHistoryActivity target;

  /**
   * The search button has no activity field. This is the only reference unbind uses to clear its
   * listener.
   */
  private View btn_searchView;

  @UiThread
  public ServiceHistoryActivity_ViewBinding(ServiceHistoryActivity target) {
    // Searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceHistoryActivity_ViewBinding(final ServiceHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.spMonth = Utils.findRequiredViewAsType(source, R.id.sp_month, "field 'spMonth'", Spinner.class);
    target.spYear = Utils.findRequiredViewAsType(source, R.id.sp_year, "field 'spYear'", Spinner.class);
    target.rvServiceHistory = Utils.findRequiredViewAsType(source, R.id.rv_service_history, "field 'rvServiceHistory'", RecyclerView.class);
    target.tvServiceHistoryFullNameDate = Utils.findRequiredViewAsType(source, R.id.tv_service_history_full_name_date, "field 'tvServiceHistoryFullNameDate'", CustomTextView.class);
    target.tvVersionApp = Utils.findRequiredViewAsType(source, R.id.tvVersionApp, "field 'tvVersionApp'", CustomTextView.class);
    // The quoted text names the method that needs this view, for the error thrown when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    btn_searchView = view;
    // The debounced listener calls onClick once per rapid burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.spMonth = null;
    target.spYear = null;
    target.rvServiceHistory = null;
    target.tvServiceHistoryFullNameDate = null;
    target.tvVersionApp = null;

    // Removes the listener that captures the activity.
    btn_searchView.setOnClickListener(null);
    btn_searchView = null;
  }
}
