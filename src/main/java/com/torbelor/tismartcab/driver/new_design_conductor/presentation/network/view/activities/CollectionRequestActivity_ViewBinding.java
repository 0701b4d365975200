/*
 * Binds the views of CollectionRequestActivity to its annotated fields and clears them again
 * later. The constructor looks up each view id under a root view and assigns it to the matching
 * protected field on the activity. unbind sets each of those fields to null and can only be called
 * once per binding object.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomButton;
import com.torbelor.tsmviews.views.CustomEditText;
import com.torbelor.tsmviews.views.CustomTextView;

public class CollectionRequestActivity_ViewBinding implements Unbinder {
  private CollectionRequestActivity target;

  @UiThread
  public CollectionRequestActivity_ViewBinding(CollectionRequestActivity target) {
    // With no root given, the window's decor view is used, so ids are searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionRequestActivity_ViewBinding(CollectionRequestActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view is
    // not of the requested type, so a layout change breaks binding right away instead of leaving a
    // null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.spRequestCollectTypeDocument = Utils.findRequiredViewAsType(source, R.id.spRequestCollectTypeDocument, "field 'spRequestCollectTypeDocument'", Spinner.class);
    target.etRequestCollectFirstName = Utils.findRequiredViewAsType(source, R.id.etRequestCollectFirstName, "field 'etRequestCollectFirstName'", CustomEditText.class);
    target.etRequestCollectLastName = Utils.findRequiredViewAsType(source, R.id.etRequestCollectLastName, "field 'etRequestCollectLastName'", CustomEditText.class);
    target.etRequestCollectDocumentNumber = Utils.findRequiredViewAsType(source, R.id.etRequestCollectDocumentNumber, "field 'etRequestCollectDocumentNumber'", CustomEditText.class);
    target.etRequestCollectPhone = Utils.findRequiredViewAsType(source, R.id.etRequestCollectPhone, "field 'etRequestCollectPhone'", CustomEditText.class);
    target.etRequestCollectMail = Utils.findRequiredViewAsType(source, R.id.etRequestCollectMail, "field 'etRequestCollectMail'", CustomEditText.class);
    target.tvAmountPay = Utils.findRequiredViewAsType(source, R.id.tvAmountPay, "field 'tvAmountPay'", CustomTextView.class);
    target.btRequestPay = Utils.findRequiredViewAsType(source, R.id.btRequestPay, "field 'btRequestPay'", CustomButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionRequestActivity target = this.target;
    // The target reference is cleared before the fields, so a second call finds it null and throws
    // instead of unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.spRequestCollectTypeDocument = null;
    target.etRequestCollectFirstName = null;
    target.etRequestCollectLastName = null;
    target.etRequestCollectDocumentNumber = null;
    target.etRequestCollectPhone = null;
    target.etRequestCollectMail = null;
    target.tvAmountPay = null;
    target.btRequestPay = null;
  }
}
