/*
 * Connects the three text fields of a partner row holder to views in the row layout, and later
 * releases them. The constructor fills the holder's fields from the source view, and unbind sets
 * all three back to null. Unbind is meant to run once.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomTextView;

public class RVPartnersAdapter$VHPartners_ViewBinding implements Unbinder {
  private RVPartnersAdapter.VHPartners target;

  @UiThread
  public RVPartnersAdapter$VHPartners_ViewBinding(RVPartnersAdapter.VHPartners target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the source view
    // or has the wrong view type, so the partner row layout needs all three ids.
    target.tvPartnerFullName = Utils.findRequiredViewAsType(source, R.id.tvPartnerFullName, "field 'tvPartnerFullName'", CustomTextView.class);
    target.tvPartnersOfPartner = Utils.findRequiredViewAsType(source, R.id.tvPartnersOfPartner, "field 'tvPartnersOfPartner'", CustomTextView.class);
    target.tvPartnerGainForMe = Utils.findRequiredViewAsType(source, R.id.tvPartnerGainForMe, "field 'tvPartnerGainForMe'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVPartnersAdapter.VHPartners target = this.target;
    // Because target is nulled on the first call, a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPartnerFullName = null;
    target.tvPartnersOfPartner = null;
    target.tvPartnerGainForMe = null;
  }
}
