/*
 * Wires the activity's annotated view fields to views found by id, and clears them again.
 * ButterKnife.bind(activity) looks up this class by its name and calls the (target, View)
 * constructor with the window's decor view. That constructor fills every field and keeps the
 * activity as target. unbind nulls each field and the target, and a second call fails because
 * target is already null. The activity keeps the returned Unbinder and calls unbind in onDestroy;
 * after that, any use of these fields meets null.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomTextView;

public class HistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set only between binding and unbind; null marks the bindings as cleared.
   */
  private HistoryDetailActivity target;

  @UiThread
  public HistoryDetailActivity_ViewBinding(HistoryDetailActivity target) {
    // Searches the whole window, so ids in both the content view and the toolbar are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryDetailActivity_ViewBinding(HistoryDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception that includes the given field string when the id is missing
    // under source or the view is not of the stated class. A layout lacking any of these ids
    // therefore stops binding at the first missing one.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvVersionApp = Utils.findRequiredViewAsType(source, R.id.tvVersionApp, "field 'tvVersionApp'", CustomTextView.class);
    target.tvHistoryDetailDate = Utils.findRequiredViewAsType(source, R.id.tvHistoryDetailDate, "field 'tvHistoryDetailDate'", CustomTextView.class);
    target.tvHistoryDetailTime = Utils.findRequiredViewAsType(source, R.id.tvHistoryDetailTime, "field 'tvHistoryDetailTime'", CustomTextView.class);
    target.tvHistoryDetailAddressOrigin = Utils.findRequiredViewAsType(source, R.id.tvHistoryDetailAddressOrigin, "field 'tvHistoryDetailAddressOrigin'", CustomTextView.class);
    target.tvHistoryDetailAddressDestiny = Utils.findRequiredViewAsType(source, R.id.tvHistoryDetailAddressDestiny, "field 'tvHistoryDetailAddressDestiny'", CustomTextView.class);
    target.tvHistoryDetailServiceType = Utils.findRequiredViewAsType(source, R.id.tvHistoryDetailServiceType, "field 'tvHistoryDetailServiceType'", CustomTextView.class);
    target.tvHistoryDetailCarType = Utils.findRequiredViewAsType(source, R.id.tvHistoryDetailCarType, "field 'tvHistoryDetailCarType'", CustomTextView.class);
    target.tvHistoryDetailPaymentType = Utils.findRequiredViewAsType(source, R.id.tvHistoryDetailPaymentType, "field 'tvHistoryDetailPaymentType'", CustomTextView.class);
    target.tvHistoryDetailTotalBaseService = Utils.findRequiredViewAsType(source, R.id.tvHistoryDetailTotalBaseService, "field 'tvHistoryDetailTotalBaseService'", CustomTextView.class);
    target.tvHistoryDetailPromotion = Utils.findRequiredViewAsType(source, R.id.tvHistoryDetailPromotion, "field 'tvHistoryDetailPromotion'", CustomTextView.class);
    target.tvHistoryDetailParking = Utils.findRequiredViewAsType(source, R.id.tvHistoryDetailParking, "field 'tvHistoryDetailParking'", CustomTextView.class);
    target.tvHistoryDetailToll = Utils.findRequiredViewAsType(source, R.id.tvHistoryDetailToll, "field 'tvHistoryDetailToll'", CustomTextView.class);
    target.tvHistoryDetailStandbyTime = Utils.findRequiredViewAsType(source, R.id.tvHistoryDetailStandbyTime, "field 'tvHistoryDetailStandbyTime'", CustomTextView.class);
    target.tvHistoryDetailServiceAmount = Utils.findRequiredViewAsType(source, R.id.tvHistoryDetailServiceAmount, "field 'tvHistoryDetailServiceAmount'", CustomTextView.class);
    target.tvHistoryDetailRounding = Utils.findRequiredViewAsType(source, R.id.tvHistoryDetailRounding, "field 'tvHistoryDetailRounding'", CustomTextView.class);
    // The field name differs from the id here: llMontoPenalidad is filled from
    // R.id.llPenalityContainer, so renaming either side means changing this line too.
    target.llMontoPenalidad = Utils.findRequiredViewAsType(source, R.id.llPenalityContainer, "field 'llMontoPenalidad'", LinearLayout.class);
    target.tvHistoryDetailPenality = Utils.findRequiredViewAsType(source, R.id.tvHistoryDetailPenality, "field 'tvHistoryDetailPenality'", CustomTextView.class);
    target.llMyNetAmountContainer = Utils.findRequiredViewAsType(source, R.id.llMyNetAmountContainer, "field 'llMyNetAmountContainer'", LinearLayout.class);
    target.tvHistoryDetailMyNetAmount = Utils.findRequiredViewAsType(source, R.id.tvHistoryDetailMyNetAmount, "field 'tvHistoryDetailMyNetAmount'", CustomTextView.class);
    target.llInsuranceContainer = Utils.findRequiredViewAsType(source, R.id.llInsuranceContainer, "field 'llInsuranceContainer'", LinearLayout.class);
    target.tvHistoryDetailInsurance = Utils.findRequiredViewAsType(source, R.id.tvHistoryDetailInsurance, "field 'tvHistoryDetailInsurance'", CustomTextView.class);
    target.tvHistoryDetailServiceSubAmount = Utils.findRequiredViewAsType(source, R.id.tvHistoryDetailServiceSubAmount, "field 'tvHistoryDetailServiceSubAmount'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryDetailActivity target = this.target;
    // Guards against unbinding twice, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer holds the activity once unbind returns.
    this.target = null;

    // Dropping each view reference lets the destroyed activity's views be collected, and any later
    // use of these fields meets null.
    target.toolbar = null;
    target.tvVersionApp = null;
    target.tvHistoryDetailDate = null;
    target.tvHistoryDetailTime = null;
    target.tvHistoryDetailAddressOrigin = null;
    target.tvHistoryDetailAddressDestiny = null;
    target.tvHistoryDetailServiceType = null;
    target.tvHistoryDetailCarType = null;
    target.tvHistoryDetailPaymentType = null;
    target.tvHistoryDetailTotalBaseService = null;
    target.tvHistoryDetailPromotion = null;
    target.tvHistoryDetailParking = null;
    target.tvHistoryDetailToll = null;
    target.tvHistoryDetailStandbyTime = null;
    target.tvHistoryDetailServiceAmount = null;
    target.tvHistoryDetailRounding = null;
    target.llMontoPenalidad = null;
    target.tvHistoryDetailPenality = null;
    target.llMyNetAmountContainer = null;
    target.tvHistoryDetailMyNetAmount = null;
    target.llInsuranceContainer = null;
    target.tvHistoryDetailInsurance = null;
    target.tvHistoryDetailServiceSubAmount = null;
  }
}
