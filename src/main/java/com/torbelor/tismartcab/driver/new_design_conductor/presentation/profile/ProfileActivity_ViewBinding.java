/*
 * Looks up six views in the activity's layout by resource id and stores each into a field of the
 * target activity. unbind clears those same fields again. The target must have its content view
 * set before either constructor runs.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomTextView;
import com.torbelor.tsmviews.views.RoundedImageView;

/**
 * Binds the photo, name, cellphone, e-mail, toolbar and version label of ProfileActivity.
 */
public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Searches the whole window as the root, so the layout must already be attached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the given class. The
    // quoted text names the field in that error.
    target.ivProfileImage = Utils.findRequiredViewAsType(source, R.id.ivProfileImage, "field 'ivProfileImage'", RoundedImageView.class);
    target.tvProfileName = Utils.findRequiredViewAsType(source, R.id.tv_profile_name, "field 'tvProfileName'", CustomTextView.class);
    target.tvProfileCellphone = Utils.findRequiredViewAsType(source, R.id.tv_profile_cellphone, "field 'tvProfileCellphone'", CustomTextView.class);
    target.tvProfileEmail = Utils.findRequiredViewAsType(source, R.id.tv_profile_email, "field 'tvProfileEmail'", CustomTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvVersionApp = Utils.findRequiredViewAsType(source, R.id.tvVersionApp, "field 'tvVersionApp'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind throws rather than doing nothing. The target is copied to a local before the
    // field is cleared, so the nulling below still reaches the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProfileImage = null;
    target.tvProfileName = null;
    target.tvProfileCellphone = null;
    target.tvProfileEmail = null;
    target.toolbar = null;
    target.tvVersionApp = null;
  }
}
