/*
 * Looks up the thirteen views of the partner detail screen inside a root view and stores each one
 * in the matching field of a DetailPartnerNetActivity; unbind later sets all of them back to null.
 * The one-argument constructor searches the activity window's decor view, so it has to run after
 * the activity has set its content view. Each lookup goes through Utils.findRequiredViewAsType,
 * and the quoted text names the field in the error raised when the id is missing or the view has
 * another type. unbind works only once, because it clears target and a second call finds it null.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomTextView;
import com.torbelor.tsmviews.views.RoundedImageView;

public class DetailPartnerNetActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private DetailPartnerNetActivity target;

  @UiThread
  public DetailPartnerNetActivity_ViewBinding(DetailPartnerNetActivity target) {
    // Uses the whole window as the search root, so every id below must exist somewhere in the
    // activity's current layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailPartnerNetActivity_ViewBinding(DetailPartnerNetActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivProfileImagePartner = Utils.findRequiredViewAsType(source, R.id.ivProfileImagePartner, "field 'ivProfileImagePartner'", RoundedImageView.class);
    target.tvFullNamePartner = Utils.findRequiredViewAsType(source, R.id.tvFullNamePartner, "field 'tvFullNamePartner'", CustomTextView.class);
    target.tvLastActivityPartner = Utils.findRequiredViewAsType(source, R.id.tvLastActivityPartner, "field 'tvLastActivityPartner'", CustomTextView.class);
    target.tvPhonePartner = Utils.findRequiredViewAsType(source, R.id.tvPhonePartner, "field 'tvPhonePartner'", CustomTextView.class);
    target.tvEmailPartner = Utils.findRequiredViewAsType(source, R.id.tvEmailPartner, "field 'tvEmailPartner'", CustomTextView.class);
    target.pbNetworkPartners = Utils.findRequiredViewAsType(source, R.id.pbNetworkPartners, "field 'pbNetworkPartners'", ProgressBar.class);
    target.tvScopePartner = Utils.findRequiredViewAsType(source, R.id.tvScopePartner, "field 'tvScopePartner'", CustomTextView.class);
    target.tvTotalRidesPartner = Utils.findRequiredViewAsType(source, R.id.tvTotalRidesPartner, "field 'tvTotalRidesPartner'", CustomTextView.class);
    target.tvTotalAmountPartner = Utils.findRequiredViewAsType(source, R.id.tvTotalAmountPartner, "field 'tvTotalAmountPartner'", CustomTextView.class);
    target.tvTotalRidesNetwork = Utils.findRequiredViewAsType(source, R.id.tvTotalRidesNetwork, "field 'tvTotalRidesNetwork'", CustomTextView.class);
    target.tvTotalAmountNetwork = Utils.findRequiredViewAsType(source, R.id.tvTotalAmountNetwork, "field 'tvTotalAmountNetwork'", CustomTextView.class);
    target.tvTotalAmountSummary = Utils.findRequiredViewAsType(source, R.id.tvTotalAmountSummary, "field 'tvTotalAmountSummary'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailPartnerNetActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even a call that fails partway leaves the binding
    // marked as released.
    this.target = null;

    target.toolbar = null;
    target.ivProfileImagePartner = null;
    target.tvFullNamePartner = null;
    target.tvLastActivityPartner = null;
    target.tvPhonePartner = null;
    target.tvEmailPartner = null;
    target.pbNetworkPartners = null;
    target.tvScopePartner = null;
    target.tvTotalRidesPartner = null;
    target.tvTotalAmountPartner = null;
    target.tvTotalRidesNetwork = null;
    target.tvTotalAmountNetwork = null;
    target.tvTotalAmountSummary = null;
  }
}
