/*
 * Binds the four views of a garage page holder by id when constructed, and nulls them again on
 * unbind.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.garage.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomTextView;

public class GarageAdapter$GarageViewHolder_ViewBinding implements Unbinder {
  private GarageAdapter.GarageViewHolder target;

  @UiThread
  public GarageAdapter$GarageViewHolder_ViewBinding(GarageAdapter.GarageViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not of the given type.
    target.ivCarImage = Utils.findRequiredViewAsType(source, R.id.ivCarImage, "field 'ivCarImage'", ImageView.class);
    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tvPlateNumber, "field 'tvPlateNumber'", CustomTextView.class);
    target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tvCarModel, "field 'tvCarModel'", CustomTextView.class);
    target.ivSelection = Utils.findRequiredViewAsType(source, R.id.ivSelection, "field 'ivSelection'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GarageAdapter.GarageViewHolder target = this.target;
    // A second unbind fails here, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarImage = null;
    target.tvPlateNumber = null;
    target.tvCarModel = null;
    target.ivSelection = null;
  }
}
