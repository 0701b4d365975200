/*
 * Connects BalanceHistoryActivity to its layout for ButterKnife. When ButterKnife.bind runs, the
 * constructor looks up each bound view under a root view, stores it in the activity's field and
 * wires the history button to onClick. unbind reverses this by clearing each field and the
 * listener. It can run only once per instance.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.credit.view.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomTextView;

public class BalanceHistoryActivity_ViewBinding implements Unbinder {
    private BalanceHistoryActivity target;

    /**
     * The button is kept here, not in the activity, so that unbind can remove its listener.
     */
    private View btBalanceHistory;

    @UiThread
    public BalanceHistoryActivity_ViewBinding(BalanceHistoryActivity target) {
        // With no root view given, the window's decor view is searched, so every id in the
        // activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BalanceHistoryActivity_ViewBinding(final BalanceHistoryActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // quoted field name is used in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvAvailableBalanceBalance = Utils.findRequiredViewAsType(source, R.id.tvAvailableBalanceBalance, "field 'tvAvailableBalanceBalance'", CustomTextView.class);
        target.tvBalanceHistoryFullNameDate = Utils.findRequiredViewAsType(source, R.id.tv_balance_history_full_name_date, "field 'tvBalanceHistoryFullNameDate'", CustomTextView.class);
        target.rvBalanceHistory = Utils.findRequiredViewAsType(source, R.id.rvBalanceHistory, "field 'rvBalanceHistory'", RecyclerView.class);
        target.spYear = Utils.findRequiredViewAsType(source, R.id.sp_year, "field 'spYear'", Spinner.class);
        target.spMonth = Utils.findRequiredViewAsType(source, R.id.sp_month, "field 'spMonth'", Spinner.class);
        target.tvVersionApp = Utils.findRequiredViewAsType(source, R.id.tvVersionApp, "field 'tvVersionApp'", CustomTextView.class);

        btBalanceHistory = Utils.findRequiredView(source, R.id.btBalanceHistory, "method 'onClick'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a fast double tap sends only one history request.
        btBalanceHistory.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BalanceHistoryActivity target = this.target;
        // target is cleared first, so a second unbind call throws instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvAvailableBalanceBalance = null;
        target.tvBalanceHistoryFullNameDate = null;
        target.rvBalanceHistory = null;
        target.spYear = null;
        target.spMonth = null;
        target.tvVersionApp = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        btBalanceHistory.setOnClickListener(null);
        btBalanceHistory = null;
    }
}
