/*
 * Binds CancelFragment's fields: the constructor looks up each annotated view by id in the
 * inflated layout and reads the elevation dimension from resources. unbind later sets the view
 * fields back to null.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.fragment;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.views.DragFrameLayout;
import com.torbelor.tsmviews.views.CustomTextView;

public class CancelFragment_ViewBinding implements Unbinder {
  private CancelFragment target;

  @UiThread
  public CancelFragment_ViewBinding(CancelFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from the layout, naming the field in the
    // message.
    target.vCancelBackground = Utils.findRequiredView(source, R.id.vCancelBackground, "field 'vCancelBackground'");
    target.ivTrash = Utils.findRequiredView(source, R.id.ivTrash, "field 'ivTrash'");
    target.tvCancelLabel = Utils.findRequiredViewAsType(source, R.id.tvCancelLabel, "field 'tvCancelLabel'", CustomTextView.class);
    target.ivCancel = Utils.findRequiredView(source, R.id.ivCancel, "field 'ivCancel'");
    target.rlCancelContainer = Utils.findRequiredViewAsType(source, R.id.rlCancelContainer, "field 'rlCancelContainer'", DragFrameLayout.class);
    Context context = source.getContext();
    // getDimension returns the resource value already converted to pixels for the current density.
    target.elevationStep = context.getResources().getDimension(R.dimen.cancel_elevation_step);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelFragment target = this.target;
    // Unbinding happens only once; a second call finds target cleared and throws. elevationStep is
    // a primitive and is not reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vCancelBackground = null;
    target.ivTrash = null;
    target.tvCancelLabel = null;
    target.ivCancel = null;
    target.rlCancelContainer = null;
  }
}
