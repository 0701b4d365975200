/*
 * Reserves a gap above every row except the first and paints the drawable into that gap in onDraw.
 * The line spans the list's width inside its padding.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the given drawable as a horizontal line between the rows of a vertical list.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int height;

    /**
     * The line is as high as the drawable's intrinsic height, at least 1 px.
     */
    public DividerItemDecoration(Context context, int drawableRes) {
        divider = ContextCompat.getDrawable(context, drawableRes);
        // A drawable with no fixed height reports -1, which becomes 1 px here.
        height = Math.max(divider.getIntrinsicHeight(), 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 gets no gap. NO_POSITION (-1), for a view being removed, gets none either,
        // since both fail the > 0 test.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = height;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) <= 0) {
                continue;
            }
            // The line ends right above the child's top margin. For example, top 200, margin 0 and
            // height 2 draw it from y 198 to y 200.
            int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
            divider.setBounds(left, bottom - height, right, bottom);
            divider.draw(c);
        }
    }
}
