/*
 * Binds RegisterActivity's views by id into its fields, sends clicks on btSend to registerDriver,
 * and clears all of this in unbind. btSend is both a field and a click target, so its view is
 * looked up once, cast to CustomButton for the field, and also kept in its own field so unbind can
 * remove its listener. Every lookup is required, so a layout missing any of these ids fails with
 * an error naming the field.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.view.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomButton;
import com.torbelor.tsmviews.views.CustomEditText;
import com.torbelor.tsmviews.views.CustomTextView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view2131296316;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The one-argument form searches the window's decor view, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etRegisterFirstName = Utils.findRequiredViewAsType(source, R.id.etRegisterFirstName, "field 'etRegisterFirstName'", CustomEditText.class);
    target.etRegisterLastName = Utils.findRequiredViewAsType(source, R.id.etRegisterLastName, "field 'etRegisterLastName'", CustomEditText.class);
    target.etRegisterDni = Utils.findRequiredViewAsType(source, R.id.etRegisterDni, "field 'etRegisterDni'", CustomEditText.class);
    target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.etRegisterPhone, "field 'etRegisterPhone'", CustomEditText.class);
    target.etRegisterMail = Utils.findRequiredViewAsType(source, R.id.etRegisterMail, "field 'etRegisterMail'", CustomEditText.class);
    target.llRegister = Utils.findRequiredViewAsType(source, R.id.llRegister, "field 'llRegister'", LinearLayout.class);
    target.tvVersionApp = Utils.findRequiredViewAsType(source, R.id.tvVersionApp, "field 'tvVersionApp'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.btSend, "field 'btSend' and method 'registerDriver'");
    // castView checks that the found view is a CustomButton and throws an error naming btSend if
    // it is not.
    target.btSend = Utils.castView(view, R.id.btSend, "field 'btSend'", CustomButton.class);
    view2131296316 = view;
    // A debouncing listener, so a quick double tap on Send does not start the child screens twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerDriver();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // target is nulled on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etRegisterFirstName = null;
    target.etRegisterLastName = null;
    target.etRegisterDni = null;
    target.etRegisterPhone = null;
    target.etRegisterMail = null;
    target.llRegister = null;
    target.tvVersionApp = null;
    target.btSend = null;

    // Removing the listener stops the button from calling registerDriver on the unbound activity.
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
  }
}
