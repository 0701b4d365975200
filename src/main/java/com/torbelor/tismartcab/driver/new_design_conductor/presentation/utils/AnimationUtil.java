package com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * Builds, without starting them, the moves and circular reveals used by the main screen.
 */
public class AnimationUtil {

    /**
     * Moves the view so that its left edge ends at x (in its parent's coordinates).
     */
    public static ObjectAnimator translationX(View view, float x) {
        return ObjectAnimator.ofFloat(view, View.X, x);
    }

    /**
     * Moves the view so that its top edge ends at y (in its parent's coordinates).
     */
    public static ObjectAnimator translationY(View view, float y) {
        return ObjectAnimator.ofFloat(view, View.Y, y);
    }

    /**
     * Makes the view visible and grows it as a circle from its centre.
     */
    public static Animator circleReveal(final View view) {
        Animator animator = circle(view, true);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }
        });
        return animator;
    }

    /**
     * Shrinks the view as a circle into its centre, then makes it invisible.
     */
    public static Animator circleCover(final View view) {
        Animator animator = circle(view, false);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.INVISIBLE);
            }
        });
        return animator;
    }

    /**
     * Before API 21 there is no circular reveal, so the view fades instead.
     */
    private static Animator circle(View view, boolean reveal) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return ObjectAnimator.ofFloat(view, View.ALPHA, reveal ? 0f : 1f, reveal ? 1f : 0f);
        }
        float radius = (float) Math.hypot(view.getWidth() / 2, view.getHeight() / 2);
        return ViewAnimationUtils.createCircularReveal(view, view.getWidth() / 2, view.getHeight() / 2,
                reveal ? 0 : radius, reveal ? radius : 0);
    }
}
