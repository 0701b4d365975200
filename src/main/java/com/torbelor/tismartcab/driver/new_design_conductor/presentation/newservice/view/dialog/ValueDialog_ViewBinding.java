/*
 * Connects ValueDialog's two annotated fields to views in its inflated layout and clears them
 * again on unbind; the constructor fails if either view id is missing or has another type.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomEditText;
import com.torbelor.tsmviews.views.CustomTextView;

public class ValueDialog_ViewBinding implements Unbinder {
  private ValueDialog target;

  @UiThread
  public ValueDialog_ViewBinding(ValueDialog target, View source) {
    this.target = target;

    target.tvValueTitle = Utils.findRequiredViewAsType(source, R.id.tvValueTitle, "field 'tvValueTitle'", CustomTextView.class);
    // The edit field is looked up under the tvValueValue id.
    target.etValueValue = Utils.findRequiredViewAsType(source, R.id.tvValueValue, "field 'etValueValue'", CustomEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValueDialog target = this.target;
    // A second unbind throws, so ValueDialog must call it exactly once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValueTitle = null;
    target.etValueValue = null;
  }
}
