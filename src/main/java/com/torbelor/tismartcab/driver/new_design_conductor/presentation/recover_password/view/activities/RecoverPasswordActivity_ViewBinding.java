/*
 * Assigns four views from RecoverPasswordActivity's layout to the activity's fields and attaches a
 * listener to the send button that calls the activity's sendEmail. The activity holds no field for
 * that button, so the binding keeps its own reference, and unbind needs it to detach the listener
 * again.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.recover_password.view.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomEditText;
import com.torbelor.tsmviews.views.CustomTextView;

/**
 * Binds RecoverPasswordActivity's fields and wires the send button to sendEmail.
 */
public class RecoverPasswordActivity_ViewBinding implements Unbinder {
  private RecoverPasswordActivity target;

  /**
   * Held only so that unbind can remove the click listener.
   */
  private View btnSendEmailView;

  @UiThread
  public RecoverPasswordActivity_ViewBinding(RecoverPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecoverPasswordActivity_ViewBinding(final RecoverPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvVersionApp = Utils.findRequiredViewAsType(source, R.id.tvVersionApp, "field 'tvVersionApp'", CustomTextView.class);
    target.llRecoverPassword = Utils.findRequiredViewAsType(source, R.id.llRecoverPassword, "field 'llRecoverPassword'", LinearLayout.class);
    target.etRecoverPasswordEmail = Utils.findRequiredViewAsType(source, R.id.etRecoverPasswordEmail, "field 'etRecoverPasswordEmail'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.btnSendEmail, "method 'sendEmail'");
    btnSendEmailView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap does not call sendEmail twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendEmail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecoverPasswordActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvVersionApp = null;
    target.llRecoverPassword = null;
    target.etRecoverPasswordEmail = null;

    // Removing the listener drops the anonymous class's hold on the activity, so the button can no
    // longer call sendEmail after unbind.
    btnSendEmailView.setOnClickListener(null);
    btnSendEmailView = null;
  }
}
