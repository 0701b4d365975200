/*
 * Binds AcceptServiceDialog's views from an inflated layout. The constructor fills the version
 * text field and wires the accept button to onClickAccept through a debouncing listener. unbind
 * undoes both and can run only once per binding.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomTextView;

public class AcceptServiceDialog_ViewBinding implements Unbinder {
    private AcceptServiceDialog target;

    private View btAcceptService;

    @UiThread
    public AcceptServiceDialog_ViewBinding(AcceptServiceDialog target, View source) {
        this.target = target;

        target.tvVersionApp = Utils.findRequiredViewAsType(source, R.id.tvVersionApp, "field 'tvVersionApp'", CustomTextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btAcceptService, "method 'onClickAccept'");
        btAcceptService = view;
        // The anonymous listener holds the target dialog, so it must be removed in unbind to stop
        // the released view from keeping the dialog reachable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAccept();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AcceptServiceDialog target = this.target;
        // A null target means unbind already ran, so a second call fails loudly instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVersionApp = null;

        btAcceptService.setOnClickListener(null);
        btAcceptService = null;
    }
}
