/*
 * Assigns and clears ReservationActivity's four view fields. Constructing it looks each id up
 * under a source view, by default the window's decor view, and checks its type; unbind nulls the
 * fields and the target.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.reservation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomTextView;

public class ReservationActivity_ViewBinding implements Unbinder {
  private ReservationActivity target;

  @UiThread
  public ReservationActivity_ViewBinding(ReservationActivity target) {
    // Uses the whole window's decor view as the search root, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReservationActivity_ViewBinding(ReservationActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is absent or the view has a
    // different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvReservation = Utils.findRequiredViewAsType(source, R.id.rv_reservation, "field 'rvReservation'", RecyclerView.class);
    target.tvShowNoReservation = Utils.findRequiredViewAsType(source, R.id.tv_show_no_reservation, "field 'tvShowNoReservation'", CustomTextView.class);
    target.tvVersionApp = Utils.findRequiredViewAsType(source, R.id.tvVersionApp, "field 'tvVersionApp'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationActivity target = this.target;
    // Clearing target first means a second unbind throws IllegalStateException instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvReservation = null;
    target.tvShowNoReservation = null;
    target.tvVersionApp = null;
  }
}
