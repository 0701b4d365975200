/*
 * Assigns the five annotated views of InboxDetailActivity from a root view and clears them again
 * on unbind, the pair of steps driven by ButterKnife.bind and Unbinder.unbind.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.inbox.view.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomTextView;

public class InboxDetailActivity_ViewBinding implements Unbinder {
  private InboxDetailActivity target;

  @UiThread
  public InboxDetailActivity_ViewBinding(InboxDetailActivity target) {
    // Without an explicit source view, the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InboxDetailActivity_ViewBinding(InboxDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a wrong view type fails here with the field name
    // in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvVersionApp = Utils.findRequiredViewAsType(source, R.id.tvVersionApp, "field 'tvVersionApp'", CustomTextView.class);
    target.tvInboxDetailTitle = Utils.findRequiredViewAsType(source, R.id.tvInboxDetailTitle, "field 'tvInboxDetailTitle'", CustomTextView.class);
    target.tvInboxDetailBody = Utils.findRequiredViewAsType(source, R.id.tvInboxDetailBody, "field 'tvInboxDetailBody'", CustomTextView.class);
    target.tvInboxDetailDate = Utils.findRequiredViewAsType(source, R.id.tvInboxDetailDate, "field 'tvInboxDetailDate'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InboxDetailActivity target = this.target;
    // A second unbind throws, since the first call clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvVersionApp = null;
    target.tvInboxDetailTitle = null;
    target.tvInboxDetailBody = null;
    target.tvInboxDetailDate = null;
  }
}
