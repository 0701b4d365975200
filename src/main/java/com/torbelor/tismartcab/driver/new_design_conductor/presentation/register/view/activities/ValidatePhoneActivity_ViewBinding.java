/*
 * Connects ValidatePhoneActivity's bound fields and click handlers to views in its layout, and
 * undoes that in unbind. The one-argument constructor searches the window's decor view. The
 * two-argument constructor finds each view by id, failing if one is missing, assigns the fields,
 * and attaches debouncing click listeners that call handleSendConfirmationCode and
 * handleRetrySendCode. The retry view gets only a listener, not a field.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.view.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomButton;
import com.torbelor.tsmviews.views.CustomEditText;

public class ValidatePhoneActivity_ViewBinding implements Unbinder {
  private ValidatePhoneActivity target;

  /**
   * Kept only so unbind can remove the listener it was given.
   */
  private View viewPhoneValidationSend;

  private View viewPhoneValidationRetry;

  @UiThread
  public ValidatePhoneActivity_ViewBinding(ValidatePhoneActivity target) {
    // Using the decor view as the root lets the lookup reach any view in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValidatePhoneActivity_ViewBinding(final ValidatePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etPhoneValidationCode = Utils.findRequiredViewAsType(source, R.id.etPhoneValidationCode, "field 'etPhoneValidationCode'", CustomEditText.class);
    // One lookup serves as both the field and the click target.
    view = Utils.findRequiredView(source, R.id.btPhoneValidationSend, "field 'btPhoneValidationSend' and method 'handleSendConfirmationCode'");
    target.btPhoneValidationSend = Utils.castView(view, R.id.btPhoneValidationSend, "field 'btPhoneValidationSend'", CustomButton.class);
    viewPhoneValidationSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleSendConfirmationCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPhoneValidationRetry, "method 'handleRetrySendCode'");
    viewPhoneValidationRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleRetrySendCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ValidatePhoneActivity target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etPhoneValidationCode = null;
    target.btPhoneValidationSend = null;

    // Removing the listeners means the views no longer hold references back to the activity.
    viewPhoneValidationSend.setOnClickListener(null);
    viewPhoneValidationSend = null;
    viewPhoneValidationRetry.setOnClickListener(null);
    viewPhoneValidationRetry = null;
  }
}
