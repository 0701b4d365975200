/*
 * Assigns four views from SplashActivity's layout to the activity's fields through required
 * lookups, and unbind nulls those same fields once.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.splash.view.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomTextView;

/**
 * Binds the splash container, logo, progress bar and version label of SplashActivity.
 */
public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.rlSplashContainer = Utils.findRequiredViewAsType(source, R.id.rlSplashContainer, "field 'rlSplashContainer'", RelativeLayout.class);
    target.ivSplash = Utils.findRequiredViewAsType(source, R.id.ivSplash, "field 'ivSplash'", ImageView.class);
    // Field and id names differ here: progressBar is read from pb_splash_charge, so renaming
    // either side means updating this line.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_splash_charge, "field 'progressBar'", ProgressBar.class);
    target.tvVersionApp = Utils.findRequiredViewAsType(source, R.id.tvVersionApp, "field 'tvVersionApp'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A null target marks the bindings as already cleared, which makes unbind usable only once per
    // binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSplashContainer = null;
    target.ivSplash = null;
    target.progressBar = null;
    target.tvVersionApp = null;
  }
}
