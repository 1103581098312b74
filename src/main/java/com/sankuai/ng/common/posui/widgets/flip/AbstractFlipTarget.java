/*
 * Base for FlipTarget delegates that page one scrollable View. The page size is the view's size
 * minus padding along getOrientation(). The can-scroll checks use the platform
 * canScrollVertically/Horizontally unless a subclass overrides canScrollInDirection. While the
 * view is attached, it listens on the ViewTreeObserver for layouts and scroll changes and forwards
 * each one to the FlipPositionListener, so the owner can refresh its buttons.
 */
package com.sankuai.ng.common.posui.widgets.flip;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 定义一个将 View 实现上下左右翻页的 delegate
 */
abstract class AbstractFlipTarget<V extends View>
        implements ViewTreeObserver.OnGlobalLayoutListener,
                   ViewTreeObserver.OnScrollChangedListener,
                   FlipTarget<V> {

    protected V view;
    protected FlipButtonGroup buttonGroup;
    /**
     * Optional; when null, the layout and scroll callbacks do nothing.
     */
    private final FlipPositionListener listener;

    public AbstractFlipTarget(V view, FlipButtonGroup buttonGroup, FlipPositionListener listener) {
        this.view = view;
        this.buttonGroup = buttonGroup;
        this.listener = listener;


        // Tying the observer listeners to attach and detach keeps them registered only while the
        // view has a window; the callback fires only on later transitions, so a view already
        // attached here gets no listeners until attachListeners runs or it re-attaches.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                AbstractFlipTarget.this.attachListeners();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                AbstractFlipTarget.this.detachListeners();
            }
        });
    }

    /**
     * 一屏内容的尺寸，即 View 去掉 padding 后的高度（竖向）或宽度（横向）
     */
    protected int getPageSize() {
        // Example: a vertical view 600 px high with 20 px top and bottom padding pages by 560 px.
        if (getOrientation() == VERTICAL) {
            return view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        } else {
            return view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        }
    }

    @Override
    public boolean canScrollToPrevious() {
        return canScrollIfShown(-1);
    }

    @Override
    public boolean canScrollToNext() {
        return canScrollIfShown(1);
    }

    private boolean canScrollIfShown(int direction) {
        // A hidden view, or one not yet laid out, reads false in both directions until it is
        // visible and has a non-zero size.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }

        return canScrollInDirection(direction);
    }

    /**
     * Direction -1 means previous (up or left) and 1 means next.
     */
    protected boolean canScrollInDirection(int direction) {
        if (getOrientation() == VERTICAL) {
            return view.canScrollVertically(direction);
        } else {
            return view.canScrollHorizontally(direction);
        }
    }


    @Override
    @NonNull
    public V getView() {
        return view;
    }

    @Override
    public void attachListeners() {
        if (view != null) {
            ViewTreeObserver observer = view.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(this);
            observer.addOnScrollChangedListener(this);
        }
    }

    @Override
    public void detachListeners() {
        if (view != null) {
            ViewTreeObserver observer = view.getViewTreeObserver();
            observer.removeOnGlobalLayoutListener(this);
            observer.removeOnScrollChangedListener(this);
        }
    }

    @Override
    public void onGlobalLayout() {
        if (listener != null) {
            listener.onPositionChanged();
        }
    }

    @Override
    public void onScrollChanged() {
        if (listener != null) {
            listener.onPositionChanged();
        }
    }


}
