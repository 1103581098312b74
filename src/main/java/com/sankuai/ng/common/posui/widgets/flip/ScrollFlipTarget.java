package com.sankuai.ng.common.posui.widgets.flip;

import android.view.View;
import android.view.ViewGroup;

/**
 * 竖向滚动容器（如 NestedScrollView）的可滚动判断：以第一个子 View 的上下边界判断
 */
abstract class ScrollFlipTarget<V extends ViewGroup> extends AbstractFlipTarget<V> {

    public ScrollFlipTarget(V view, FlipButtonGroup buttonGroup, FlipPositionListener listener) {
        super(view, buttonGroup, listener);
    }

    @Override
    protected boolean canScrollInDirection(int direction) {
        // Only the first child is checked, as a scroll container holds one. Example: height 600,
        // padding 0, child spanning 0..1500. At scrollY 0, next gives 1500 > 600 (true) and
        // previous gives 0 < 0 (false). At scrollY 900, next gives 600, so the end has been
        // reached.
        View firstChild = view.getChildAt(0);

        if (firstChild == null) {
            return false;
        }

        if (direction > 0) {
            return firstChild.getBottom() - view.getScrollY() + view.getPaddingBottom() > view.getHeight();
        } else {
            return firstChild.getTop() - view.getScrollY() - view.getPaddingTop() < 0;
        }
    }

    /**
     * Always vertical, so getPageSize uses the height.
     */
    @Override
    public int getOrientation() {
        return VERTICAL;
    }
}
