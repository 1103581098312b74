package com.sankuai.erp.waiter.service.core.views;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A row whose content (the first child) slides left under the finger to uncover the actions (the
 * second child) laid out behind it at the right edge. A release past half of the actions' width
 * opens the row, else it closes.
 */
public class SwipeLayout extends FrameLayout {
    private final ViewDragHelper dragHelper;
    private View contentView;
    private View menuView;
    private boolean canSwipe = true;
    private boolean opened;
    private OnSwipeListener onSwipeListener;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        this.onSwipeListener = listener;
    }

    /** Whether the row may be swiped open (e.g. not while several rows are being selected). */
    public void setCansSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
        if (!canSwipe) {
            close();
        }
    }

    public boolean isOpened() {
        return opened;
    }

    /** Closes at once, without animation. */
    public void close() {
        if (contentView != null) {
            contentView.offsetLeftAndRight(-contentView.getLeft());
        }
        setOpened(false);
    }

    public void smoothClose() {
        if (contentView != null && dragHelper.smoothSlideViewTo(contentView, 0, contentView.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            setOpened(false);
        }
    }

    public void smoothOpen() {
        if (contentView != null && dragHelper.smoothSlideViewTo(contentView, -menuWidth(), contentView.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentView = getChildCount() > 0 ? getChildAt(0) : null;
        menuView = getChildCount() > 1 ? getChildAt(1) : null;
        if (contentView != null) {
            contentView.bringToFront();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int offset = contentView == null ? 0 : contentView.getLeft();
        super.onLayout(changed, left, top, right, bottom);
        if (menuView != null) {
            int width = right - left;
            menuView.layout(width - menuView.getMeasuredWidth(), menuView.getTop(), width, menuView.getBottom());
        }
        if (contentView != null && offset != 0) {
            contentView.offsetLeftAndRight(offset);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canSwipe && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canSwipe) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private int menuWidth() {
        return menuView == null ? 0 : menuView.getWidth();
    }

    private void setOpened(boolean opened) {
        if (this.opened == opened) {
            return;
        }
        this.opened = opened;
        if (onSwipeListener != null) {
            if (opened) {
                onSwipeListener.onOpened(this);
            } else {
                onSwipeListener.onClosed(this);
            }
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return canSwipe && child == contentView;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return menuWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return Math.max(-menuWidth(), Math.min(0, left));
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            if (!opened && onSwipeListener != null) {
                onSwipeListener.onStartOpen(SwipeLayout.this);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            boolean open = -releasedChild.getLeft() > menuWidth() / 2;
            dragHelper.settleCapturedViewAt(open ? -menuWidth() : 0, releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE && contentView != null) {
                setOpened(contentView.getLeft() != 0);
            }
        }
    }

    public interface OnSwipeListener {
        void onOpened(SwipeLayout swipeLayout);

        /** The user started dragging a closed row. */
        void onStartOpen(SwipeLayout swipeLayout);

        void onClosed(SwipeLayout swipeLayout);
    }
}
