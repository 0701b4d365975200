/*
 * Fills GarageFragment's view fields by looking up each id in the inflated root as the field's
 * type, and reads its two dimension resources in pixels. All lookups happen in the constructor.
 * unbind clears the view fields and may run only once.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.garage.view.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomButton;
import com.torbelor.tsmviews.views.CustomTextView;

public class GarageFragment_ViewBinding implements Unbinder {
    private GarageFragment target;

    @UiThread
    public GarageFragment_ViewBinding(GarageFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or of another type; the quoted text
        // names the field in that error.
        target.viewPagerSelect = Utils.findRequiredViewAsType(source, R.id.view_pager_select, "field 'viewPagerSelect'", ViewPager.class);
        target.tvGarageMessage = Utils.findRequiredViewAsType(source, R.id.tvGarageMessage, "field 'tvGarageMessage'", CustomTextView.class);
        target.tvGarageTitle = Utils.findRequiredViewAsType(source, R.id.tvGarageTitle, "field 'tvGarageTitle'", CustomTextView.class);
        target.btReload = Utils.findRequiredViewAsType(source, R.id.btReload, "field 'btReload'", CustomButton.class);
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // getDimension returns a density-scaled pixel value as a float; the fragment later casts
        // it to int.
        target.paddingItems = res.getDimension(R.dimen.garage_viewpager_items_paddingshowing);
        target.spaceItems = res.getDimension(R.dimen.garage_viewpager_items_space);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is nulled before the fields are cleared, so a second unbind throws instead of
        // running again.
        GarageFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view references are cleared; the two dimension floats are plain values and
        // stay.
        target.viewPagerSelect = null;
        target.tvGarageMessage = null;
        target.tvGarageTitle = null;
        target.btReload = null;
        target.pbLoading = null;

    }
}
