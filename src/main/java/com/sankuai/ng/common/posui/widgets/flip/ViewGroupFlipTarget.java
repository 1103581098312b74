/*
 * Decides whether a ViewGroup can scroll horizontally from the position of its first child, and
 * fixes the orientation as HORIZONTAL.
 */
package com.sankuai.ng.common.posui.widgets.flip;

import android.view.View;
import android.view.ViewGroup;

/**
 * 覆盖 View 的可滚动判断逻辑
 */
abstract class ViewGroupFlipTarget<V extends ViewGroup> extends AbstractFlipTarget<V> {

    public ViewGroupFlipTarget(V view, FlipButtonGroup buttonGroup, FlipPositionListener listener) {
        super(view, buttonGroup, listener);
    }

    @Override
    protected boolean canScrollInDirection(int direction) {
        // Only child 0 is checked against the viewport, and a group with no children cannot
        // scroll. Example with width 800, no padding, a child spanning 0 to 1200 and scrollX 400:
        // next tests 1200-400+0 > 800, which is false, and previous tests 0-400-0 < 0, which is
        // true.
        View firstChild = ((ViewGroup) view).getChildAt(0);

        if (firstChild == null) {
            return false;
        }

        if (direction > 0) {
            return firstChild.getRight() - ((ViewGroup) view).getScrollX() + ((ViewGroup) view).getPaddingRight() > ((ViewGroup) view).getWidth();
        } else {
            return firstChild.getLeft() - ((ViewGroup) view).getScrollX() - ((ViewGroup) view).getPaddingLeft() < 0;
        }
    }

    @Override
    public int getOrientation() {
        return HORIZONTAL;
    }
}
