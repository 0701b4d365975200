/*
 * Connects BuyCreditActivity to its layout for ButterKnife. The constructor finds the toolbar,
 * code field and version label, stores them in the activity and routes the next button to
 * onBuyCreditClick. unbind nulls those fields and removes the listener, and it can be called only
 * once.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.credit.view.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomEditText;
import com.torbelor.tsmviews.views.CustomTextView;

public class BuyCreditActivity_ViewBinding implements Unbinder {
    private BuyCreditActivity target;

    private View btBuyCreditsNext;

    @UiThread
    public BuyCreditActivity_ViewBinding(BuyCreditActivity target) {
        // The decor view is used as the search root when no view is supplied.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyCreditActivity_ViewBinding(final BuyCreditActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the type does not match; the quoted name
        // appears in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", CustomEditText.class);
        target.tvVersionApp = Utils.findRequiredViewAsType(source, R.id.tvVersionApp, "field 'tvVersionApp'", CustomTextView.class);

        btBuyCreditsNext = Utils.findRequiredView(source, R.id.btBuyCreditsNext, "method 'onBuyCreditClick'");
        // Repeated taps that arrive before the first is handled are dropped, which stops a second
        // validation request.
        btBuyCreditsNext.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBuyCreditClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyCreditActivity target = this.target;
        // Clearing target before the fields makes any later unbind call fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.etCode = null;
        target.tvVersionApp = null;

        // Removing the listener releases the button's hold on the activity.
        btBuyCreditsNext.setOnClickListener(null);
        btBuyCreditsNext = null;
    }
}
