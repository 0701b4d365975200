/*
 * Connects WaitingRequestDialog's five annotated views to its inflated layout, wires the cancel
 * image to onCancelPress, and undoes both on unbind. The constructor fails if any view id is
 * missing or has another type, and unbind throws if it is called twice.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomTextView;

public class WaitingRequestDialog_ViewBinding implements Unbinder {
  private WaitingRequestDialog target;

  /**
   * Kept separately so unbind can still remove the click listener after the ivCancel field has
   * been set to null.
   */
  private View ivCancelView;

  @UiThread
  public WaitingRequestDialog_ViewBinding(final WaitingRequestDialog target, View source) {
    this.target = target;

    target.tvOrigin = Utils.findRequiredViewAsType(source, R.id.tv_newservice_item_origin, "field 'tvOrigin'", CustomTextView.class);
    target.tvDestiny = Utils.findRequiredViewAsType(source, R.id.tv_newservice_item_destiny, "field 'tvDestiny'", CustomTextView.class);
    target.tvVersionApp = Utils.findRequiredViewAsType(source, R.id.tvVersionApp, "field 'tvVersionApp'", CustomTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvServiceItemTime, "field 'tvTime'", CustomTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivCancel, "field 'ivCancel' and method 'onCancelPress'");
    target.ivCancel = Utils.castView(view, R.id.ivCancel, "field 'ivCancel'", ImageView.class);
    ivCancelView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not reach
    // onCancelPress twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelPress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitingRequestDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrigin = null;
    target.tvDestiny = null;
    target.tvVersionApp = null;
    target.tvTime = null;
    target.ivCancel = null;

    // Removing the listener drops the image view's reference to the dialog.
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
  }
}
