/*
 * Binds TermsAndConditionsDialogFragment's text, progress and button fields to its inflated
 * layout, and sends debounced button taps to its onClick. The constructor needs the fragment's
 * root view as the source and throws if any id is missing or has the wrong type. unbind nulls the
 * fields and detaches the listener, and it refuses a second call.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomButton;
import com.torbelor.tsmviews.views.CustomTextView;

public class TermsAndConditionsDialogFragment_ViewBinding implements Unbinder {
  private TermsAndConditionsDialogFragment target;

  /**
   * Kept so unbind can remove the listener it attached.
   */
  private View viewTermsAndConditionsDialog;

  @UiThread
  public TermsAndConditionsDialogFragment_ViewBinding(final TermsAndConditionsDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvTermsAndConditionsDialog = Utils.findRequiredViewAsType(source, R.id.tvTermsAndConditionsDialog, "field 'tvTermsAndConditionsDialog'", CustomTextView.class);
    target.pgbTermsAndConditionsDialog = Utils.findRequiredViewAsType(source, R.id.pgbTermsAndConditionsDialog, "field 'pgbTermsAndConditionsDialog'", ProgressBar.class);
    // One lookup serves as both the button field and the click target.
    view = Utils.findRequiredView(source, R.id.btTermsAndConditionsDialog, "field 'btTermsAndConditionsDialog' and method 'onClick'");
    target.btTermsAndConditionsDialog = Utils.castView(view, R.id.btTermsAndConditionsDialog, "field 'btTermsAndConditionsDialog'", CustomButton.class);
    viewTermsAndConditionsDialog = view;
    // The debouncing listener drops repeated taps that arrive before it re-enables itself on the
    // main thread.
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
    TermsAndConditionsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null marks the bindings as cleared, which makes any later unbind throw.
    this.target = null;

    target.tvTermsAndConditionsDialog = null;
    target.pgbTermsAndConditionsDialog = null;
    target.btTermsAndConditionsDialog = null;

    viewTermsAndConditionsDialog.setOnClickListener(null);
    viewTermsAndConditionsDialog = null;
  }
}
