package com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.views;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * A circular outline filling the view, for clipping and shadows (API 21+).
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class CircleOutlineProvider extends ViewOutlineProvider {

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setOval(0, 0, view.getWidth(), view.getHeight());
    }
}
