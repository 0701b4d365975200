/*
 * A ViewDragHelper created in the constructor drives the dragging. Touches reach it through
 * onInterceptTouchEvent and onTouchEvent. Its callback records the start position on capture and
 * clamps the view inside the padding. On release it starts a settle back to that start, which
 * computeScroll advances frame by frame. addDragView, addTrashView and setCallback set the shared
 * state that the callback reads.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.views;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Lets the user drag one child (the drag view) around. On release it slides back to where it
 * started, and if its centre was over the trash view the callback's cancelService is called.
 * Without a callback the drag view does not move and touches pass through the layout.
 */
public class DragFrameLayout extends FrameLayout {

    public interface DragLayoutCallback {
        /**
         * true when the drag view is picked up, false when it is let go.
         */
        void onDragDrop(boolean isDropUpOnContainer);

        void cancelService();
    }

    private ViewDragHelper dragHelper;
    private View dragView;
    private View trashView;
    private DragLayoutCallback callback;
    /**
     * The drag view's left and top at capture, which the release settles back to.
     */
    private int startLeft;
    private int startTop;

    public DragFrameLayout(Context context) {
        this(context, null);
    }

    public DragFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Only the registered drag view can be picked up, and only while it is visible and
                // a callback is set.
                return callback != null && child == dragView && child.getVisibility() == VISIBLE;
            }

            @Override
            public void onViewCaptured(View capturedChild, int activePointerId) {
                startLeft = capturedChild.getLeft();
                startTop = capturedChild.getTop();
                if (callback != null) {
                    callback.onDragDrop(true);
                }
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Keeps the left edge between the left padding and the last spot where the child
                // still fits. For example, with width 1000, padding 0 and a child 200 wide, left
                // stays within 0 to 800.
                return Math.max(getPaddingLeft(), Math.min(left, getWidth() - getPaddingRight() - child.getWidth()));
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return Math.max(getPaddingTop(), Math.min(top, getHeight() - getPaddingBottom() - child.getHeight()));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A range above zero lets the helper start a horizontal drag. A child as wide as
                // the layout gives 0 and cannot be dragged sideways.
                return getWidth() - child.getWidth();
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return getHeight() - child.getHeight();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // The trash test runs before settling starts, so it sees where the user let go
                // rather than a point on the way back.
                boolean overTrash = isOverTrash(releasedChild);
                dragHelper.settleCapturedViewAt(startLeft, startTop);
                invalidate();
                if (callback != null) {
                    callback.onDragDrop(false);
                    if (overTrash) {
                        callback.cancelService();
                    }
                }
            }
        });
    }

    public void addDragView(View view) {
        dragView = view;
    }

    public void addTrashView(View view) {
        trashView = view;
    }

    public void setCallback(DragLayoutCallback callback) {
        this.callback = callback;
    }

    private boolean isOverTrash(View view) {
        if (trashView == null) {
            return false;
        }
        int[] location = new int[2];
        trashView.getLocationOnScreen(location);
        Rect trash = new Rect(location[0], location[1], location[0] + trashView.getWidth(), location[1] + trashView.getHeight());
        view.getLocationOnScreen(location);
        // Both positions are in screen coordinates, so the two views may sit in different parents.
        // Only the drag view's centre counts: a 100x100 view at (50,50) is tested at (100,100).
        return trash.contains(location[0] + view.getWidth() / 2, location[1] + view.getHeight() / 2);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Lets the helper take the gesture from the children once it has moved past touch slop
        // over a capturable view.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A touch that does not start on the drag view is left to the views below.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN
                && (callback == null || dragView == null || !dragHelper.isViewUnder(dragView, (int) ev.getX(), (int) ev.getY()))) {
            return false;
        }
        dragHelper.processTouchEvent(ev);
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame moves the view one step toward its start position and schedules the next
        // frame until settling ends.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
