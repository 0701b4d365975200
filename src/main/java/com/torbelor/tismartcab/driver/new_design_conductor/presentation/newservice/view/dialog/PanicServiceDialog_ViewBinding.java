/*
 * Fills PanicServiceDialog's timer label from the given root view. It routes btCancelPanic taps to
 * onClickCancel through a debounced listener. There is no window-based constructor, so the caller
 * passes the inflated view.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomTextView;

/**
 * Binds the countdown label of PanicServiceDialog and wires the cancel button to onClickCancel.
 */
public class PanicServiceDialog_ViewBinding implements Unbinder {
  private PanicServiceDialog target;

  /**
   * Held so unbind can remove the cancel button's listener, which captures the dialog.
   */
  private View btCancelPanicView;

  @UiThread
  public PanicServiceDialog_ViewBinding(final PanicServiceDialog target, View source) {
    this.target = target;

    View view;
    target.tvMessageTimer = Utils.findRequiredViewAsType(source, R.id.tv_message_timer, "field 'tvMessageTimer'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.btCancelPanic, "method 'onClickCancel'");
    btCancelPanicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PanicServiceDialog target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageTimer = null;

    btCancelPanicView.setOnClickListener(null);
    btCancelPanicView = null;
  }
}
