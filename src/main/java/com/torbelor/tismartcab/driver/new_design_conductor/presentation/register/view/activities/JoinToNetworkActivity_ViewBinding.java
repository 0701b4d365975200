/*
 * Connects JoinToNetworkActivity's fields and click handlers to the views in its layout, and
 * undoes this in unbind. The constructor looks up each view by id and stores it in the matching
 * activity field; if a required view is missing, the lookup throws an error that names the field
 * or method. Three views get click listeners that call the activity's handler methods. Those
 * clickable views are also kept in their own fields, so unbind can remove their listeners after it
 * clears the activity's fields.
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
import com.torbelor.tsmviews.views.CustomCheckBox;
import com.torbelor.tsmviews.views.CustomEditText;
import com.torbelor.tsmviews.views.CustomTextView;

public class JoinToNetworkActivity_ViewBinding implements Unbinder {
  private JoinToNetworkActivity target;

  private View view2131296310;

  private View view2131296749;

  private View view2131296748;

  @UiThread
  public JoinToNetworkActivity_ViewBinding(JoinToNetworkActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinToNetworkActivity_ViewBinding(final JoinToNetworkActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etJoinToNetworkCode = Utils.findRequiredViewAsType(source, R.id.etJoinToNetworkCode, "field 'etJoinToNetworkCode'", CustomEditText.class);
    target.tvJoinToNetworkStatus = Utils.findRequiredViewAsType(source, R.id.tvJoinToNetworkStatus, "field 'tvJoinToNetworkStatus'", CustomTextView.class);
    target.tvJoinToUrlOwner = Utils.findRequiredViewAsType(source, R.id.tvJoinToUrlOwner, "field 'tvJoinToUrlOwner'", CustomTextView.class);
    target.chkJoinToUrlTerms = Utils.findRequiredViewAsType(source, R.id.chkJoinToNetworkTerms, "field 'chkJoinToUrlTerms'", CustomCheckBox.class);
    // This view is bound for its click handler only and has no field on the activity; the local
    // view is kept just so the listener can be removed later.
    view = Utils.findRequiredView(source, R.id.btJoinToNetworkSend, "method 'handleSendCode'");
    view2131296310 = view;
    // The debouncing listener guards against rapid repeated taps running handleSendCode more than
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleSendCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvJoinToUrlNoCode, "method 'handleNoCodeClick'");
    view2131296749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleNoCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvJoinToNetworkTermsLink, "method 'handleTermnsAndConditionsClick'");
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleTermnsAndConditionsClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinToNetworkActivity target = this.target;
    // The first call nulls target, so a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etJoinToNetworkCode = null;
    target.tvJoinToNetworkStatus = null;
    target.tvJoinToUrlOwner = null;
    target.chkJoinToUrlTerms = null;

    // Removing the listeners means these views no longer call back into the activity after
    // unbinding.
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296749.setOnClickListener(null);
    view2131296749 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
  }
}
