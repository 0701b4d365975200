/*
 * Binds FinishRegisterDialog's version text view and sends debounced taps on the accept button to
 * its accept method. unbind clears both, and it throws if it is called a second time.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomTextView;

public class FinishRegisterDialog_ViewBinding implements Unbinder {
  private FinishRegisterDialog target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View viewRegisterAccept;

  @UiThread
  public FinishRegisterDialog_ViewBinding(FinishRegisterDialog target, View source) {
    this.target = target;

    View view;
    // Fails with an exception if the inflated layout lacks this id or holds a different view type.
    target.tvVersionApp = Utils.findRequiredViewAsType(source, R.id.tvVersionApp, "field 'tvVersionApp'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.btRegisterAccept, "method 'accept'");
    viewRegisterAccept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accept();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishRegisterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersionApp = null;

    viewRegisterAccept.setOnClickListener(null);
    viewRegisterAccept = null;
  }
}
