/*
 * Binds nine view fields of MyNetworkActivity and attaches click listeners that forward to its
 * four click handlers: settlements, share code, copy code and info. The root is the activity
 * window's decor view unless one is passed in. Each clickable view is also kept in a field of its
 * own so that unbind can remove its listener. unbind nulls every field and listener and throws if
 * called a second time. The listeners are DebouncingOnClickListener instances, which ignore a
 * click that arrives right after another.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomTextView;

public class MyNetworkActivity_ViewBinding implements Unbinder {
  private MyNetworkActivity target;

  /**
   * Holds the settlements view so that unbind can detach its listener.
   */
  private View view2131296759;

  /**
   * Holds the share-code view for the same reason; the activity has no field for it.
   */
  private View view2131296439;

  /**
   * Holds the copy view, used only to remove its listener.
   */
  private View view2131296423;

  /**
   * Holds the info view, used only to remove its listener.
   */
  private View view2131296434;

  @UiThread
  public MyNetworkActivity_ViewBinding(MyNetworkActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNetworkActivity_ViewBinding(final MyNetworkActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvPartners = Utils.findRequiredViewAsType(source, R.id.rvPartners, "field 'rvPartners'", RecyclerView.class);
    target.tvMyNetworkCode = Utils.findRequiredViewAsType(source, R.id.tvMyNetworkCode, "field 'tvMyNetworkCode'", CustomTextView.class);
    // The field name differs from the layout id; the id tvMyNetworkTotalReceivable fills
    // tvTotalReceivable.
    target.tvTotalReceivable = Utils.findRequiredViewAsType(source, R.id.tvMyNetworkTotalReceivable, "field 'tvTotalReceivable'", CustomTextView.class);
    target.tvMyNetworkScope = Utils.findRequiredViewAsType(source, R.id.tvMyNetworkScope, "field 'tvMyNetworkScope'", CustomTextView.class);
    target.tvMyNetworkPartner = Utils.findRequiredViewAsType(source, R.id.tvMyNetworkPartner, "field 'tvMyNetworkPartner'", CustomTextView.class);
    target.pbMyNetworkPartners = Utils.findRequiredViewAsType(source, R.id.pbMyNetworkPartners, "field 'pbMyNetworkPartners'", ProgressBar.class);
    target.tvRequestPayment = Utils.findRequiredViewAsType(source, R.id.tvRequestPayment, "field 'tvRequestPayment'", CustomTextView.class);
    // Looked up once without a type and then cast, so the same view serves as both a field and a
    // click source.
    view = Utils.findRequiredView(source, R.id.tvMySettlements, "field 'tvMySettlements' and method 'onClickMySettlements'");
    target.tvMySettlements = Utils.castView(view, R.id.tvMySettlements, "field 'tvMySettlements'", CustomTextView.class);
    view2131296759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMySettlements();
      }
    });
    // These three views get a listener only and are not stored in the activity.
    view = Utils.findRequiredView(source, R.id.ivShareCode, "method 'onClickShareCode'");
    view2131296439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShareCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCopy, "method 'onClickCopy'");
    view2131296423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCopy();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivInfo, "method 'onClickInfo'");
    view2131296434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNetworkActivity target = this.target;
    // A null target means unbind already ran, so a second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvPartners = null;
    target.tvMyNetworkCode = null;
    target.tvTotalReceivable = null;
    target.tvMyNetworkScope = null;
    target.tvMyNetworkPartner = null;
    target.pbMyNetworkPartners = null;
    target.tvRequestPayment = null;
    target.tvMySettlements = null;

    // Removing the listeners matters because each anonymous listener captures the activity through
    // the final target parameter.
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
    view2131296439.setOnClickListener(null);
    view2131296439 = null;
    view2131296423.setOnClickListener(null);
    view2131296423 = null;
    view2131296434.setOnClickListener(null);
    view2131296434 = null;
  }
}
