/*
 * Connects RatingServiceDialog's annotated fields and its rate-button handler to the views of the
 * inflated layout; ButterKnife.bind creates it. The constructor looks up each required view,
 * failing if one is missing or has the wrong type, and routes rate-button clicks to onClickRating.
 * unbind reverses all of this so the dialog no longer holds its views.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomEditText;
import com.torbelor.tsmviews.views.CustomTextView;

public class RatingServiceDialog_ViewBinding implements Unbinder {
  private RatingServiceDialog target;

  private View btRatingService;

  @UiThread
  public RatingServiceDialog_ViewBinding(final RatingServiceDialog target, View source) {
    this.target = target;

    View view;
    target.rbRating = Utils.findRequiredViewAsType(source, R.id.rbRating, "field 'rbRating'", RatingBar.class);
    target.etComments = Utils.findRequiredViewAsType(source, R.id.etComments, "field 'etComments'", CustomEditText.class);
    target.tvVersionApp = Utils.findRequiredViewAsType(source, R.id.tvVersionApp, "field 'tvVersionApp'", CustomTextView.class);
    // A debouncing listener ignores further clicks until the next main-thread frame, so a quick
    // double tap calls onClickRating only once.
    view = Utils.findRequiredView(source, R.id.bt_rating_service, "method 'onClickRating'");
    btRatingService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRating();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingServiceDialog target = this.target;
    // Bindings can be cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and removing the click listener drops the references between the dialog
    // and its destroyed view tree.
    target.rbRating = null;
    target.etComments = null;
    target.tvVersionApp = null;

    btRatingService.setOnClickListener(null);
    btRatingService = null;


  }
}
