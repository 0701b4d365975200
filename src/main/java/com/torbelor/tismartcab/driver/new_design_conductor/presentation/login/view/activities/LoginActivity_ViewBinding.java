/*
 * Fills five LoginActivity fields from the window's views. It attaches debounced click listeners
 * that call the activity's onClickLogin, recoverPassword and register. The three clickable views
 * are kept in this binding so unbind can remove their listeners. unbind also nulls the fields and
 * may be called only once.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.login.view.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomButton;
import com.torbelor.tsmviews.views.CustomEditText;
import com.torbelor.tsmviews.views.CustomTextView;

/**
 * Binds LoginActivity's fields and wires sign-in, forgot-password and register clicks.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept only so unbind can detach the listeners. tvForgotPassword and tvRegister have no activity
   * field, so these are their only references here.
   */
  private View btSignInView;
  private View tvForgotPasswordView;
  private View tvRegisterView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.etLoginEmail = Utils.findRequiredViewAsType(source, R.id.etLoginEmail, "field 'etLoginEmail'", CustomEditText.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.etLoginPassword, "field 'etLoginPassword'", CustomEditText.class);
    // findRequiredView returns a plain View. castView then checks it is a CustomButton before
    // storing it, so the same view serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.btSignIn, "field 'btSignIn' and method 'onClickLogin'");
    target.btSignIn = Utils.castView(view, R.id.btSignIn, "field 'btSignIn'", CustomButton.class);
    btSignInView = view;
    // The debouncing listener runs doClick once per quick burst of taps, so a double tap does not
    // call onClickLogin twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    target.tvVersionApp = Utils.findRequiredViewAsType(source, R.id.tvVersionApp, "field 'tvVersionApp'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.tvForgotPassword, "method 'recoverPassword'");
    tvForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recoverPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegister, "method 'register'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.etLoginEmail = null;
    target.etLoginPassword = null;
    target.btSignIn = null;
    target.tvVersionApp = null;

    // Removing the listeners drops the views' references to the anonymous classes, which hold the
    // activity.
    btSignInView.setOnClickListener(null);
    btSignInView = null;
    tvForgotPasswordView.setOnClickListener(null);
    tvForgotPasswordView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
