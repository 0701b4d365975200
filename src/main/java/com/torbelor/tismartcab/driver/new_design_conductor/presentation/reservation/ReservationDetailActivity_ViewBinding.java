/*
 * Assigns and clears the thirteen bound view fields of ReservationDetailActivity. The constructor
 * finds each id under a source view and checks its type before storing it in the activity. unbind
 * reverses this once, nulling every field and the stored target. The map fragment is not among
 * these fields; the activity creates it itself.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.reservation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomButton;
import com.torbelor.tsmviews.views.CustomTextView;
import com.torbelor.tsmviews.views.RoundedImageView;

public class ReservationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  private ReservationDetailActivity target;

  @UiThread
  public ReservationDetailActivity_ViewBinding(ReservationDetailActivity target) {
    // Searches the activity's whole decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReservationDetailActivity_ViewBinding(ReservationDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws, and the message
    // names the field that failed.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDateService = Utils.findRequiredViewAsType(source, R.id.tvDateService, "field 'tvDateService'", CustomTextView.class);
    target.tvTimeService = Utils.findRequiredViewAsType(source, R.id.tvTimeService, "field 'tvTimeService'", CustomTextView.class);
    target.tvHistoryItemOrigin = Utils.findRequiredViewAsType(source, R.id.tvHistoryItemOrigin, "field 'tvHistoryItemOrigin'", CustomTextView.class);
    target.tvHistoryItemDestiny = Utils.findRequiredViewAsType(source, R.id.tvHistoryItemDestiny, "field 'tvHistoryItemDestiny'", CustomTextView.class);
    target.ivProfileImage = Utils.findRequiredViewAsType(source, R.id.ivProfileImage, "field 'ivProfileImage'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", CustomTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", CustomTextView.class);
    target.tvTarifa = Utils.findRequiredViewAsType(source, R.id.tvTarifa, "field 'tvTarifa'", CustomTextView.class);
    target.tvPaypal = Utils.findRequiredViewAsType(source, R.id.tvPaypal, "field 'tvPaypal'", CustomTextView.class);
    target.tvTypeService = Utils.findRequiredViewAsType(source, R.id.tvTypeService, "field 'tvTypeService'", CustomTextView.class);
    target.cbStartService = Utils.findRequiredViewAsType(source, R.id.cbStartService, "field 'cbStartService'", CustomButton.class);
    target.tvVersionApp = Utils.findRequiredViewAsType(source, R.id.tvVersionApp, "field 'tvVersionApp'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationDetailActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; afterwards any code that
    // touches these fields without the activity's own null checks would fail.
    target.toolbar = null;
    target.tvDateService = null;
    target.tvTimeService = null;
    target.tvHistoryItemOrigin = null;
    target.tvHistoryItemDestiny = null;
    target.ivProfileImage = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvTarifa = null;
    target.tvPaypal = null;
    target.tvTypeService = null;
    target.cbStartService = null;
    target.tvVersionApp = null;
  }
}
