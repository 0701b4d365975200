/*
 * Looks up the dialog's layout views, stores them in its fields and wires the two buttons to
 * onPositiveClicked and onNegativeClicked; unbind undoes both. Every lookup is required, so a
 * missing id or a wrong view type fails at bind time, and the error names the quoted field. The
 * button views are also kept in fields of this class, so unbind can still remove their click
 * listeners after it has cleared the target's fields.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.views.dialogs.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomButton;
import com.torbelor.tsmviews.views.CustomTextView;

public class GenericConfirmationDialog_ViewBinding implements Unbinder {
  private GenericConfirmationDialog target;

  private View view2131296307;

  private View view2131296306;

  @UiThread
  public GenericConfirmationDialog_ViewBinding(final GenericConfirmationDialog target, View source) {
    this.target = target;

    View view;
    target.ivGenericConfirmationImage = Utils.findRequiredViewAsType(source, R.id.ivGenericConfirmationImage, "field 'ivGenericConfirmationImage'", ImageView.class);
    target.tvGenericConfirmationText = Utils.findRequiredViewAsType(source, R.id.tvGenericConfirmationText, "field 'tvGenericConfirmationText'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.btGenericConfirmationPositive, "field 'btGenericConfirmationPositive' and method 'onPositiveClicked'");
    target.btGenericConfirmationPositive = Utils.castView(view, R.id.btGenericConfirmationPositive, "field 'btGenericConfirmationPositive'", CustomButton.class);
    view2131296307 = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable post runs on the main
    // thread, so a fast double tap calls onPositiveClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositiveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btGenericConfirmationNegative, "field 'btGenericConfirmationNegative' and method 'onNegativeClicked'");
    target.btGenericConfirmationNegative = Utils.castView(view, R.id.btGenericConfirmationNegative, "field 'btGenericConfirmationNegative'", CustomButton.class);
    view2131296306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNegativeClicked();
      }
    });
    target.tvVersionApp = Utils.findRequiredViewAsType(source, R.id.tvVersionApp, "field 'tvVersionApp'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenericConfirmationDialog target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGenericConfirmationImage = null;
    target.tvGenericConfirmationText = null;
    target.btGenericConfirmationPositive = null;
    target.btGenericConfirmationNegative = null;
    target.tvVersionApp = null;

    // Removing the listeners stops the buttons from keeping references back to the dialog.
    view2131296307.setOnClickListener(null);
    view2131296307 = null;
    view2131296306.setOnClickListener(null);
    view2131296306 = null;
  }
}
