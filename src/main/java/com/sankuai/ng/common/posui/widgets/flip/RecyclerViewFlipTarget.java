package com.sankuai.ng.common.posui.widgets.flip;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 将一个 RecyclerView 实现翻页效果，方向随其 LinearLayoutManager
 */
class RecyclerViewFlipTarget extends AbstractFlipTarget<RecyclerView> {
    public RecyclerViewFlipTarget(RecyclerView view, FlipButtonGroup buttonGroup, FlipPositionListener listener) {
        super(view, buttonGroup, listener);
    }

    @Override
    public void scrollToPrevious() {
        scrollByPages(-1);
    }

    @Override
    public void scrollToNext() {
        scrollByPages(1);
    }

    private void scrollByPages(int pages) {
        // A running fling is stopped first, so it does not carry on past the one-page step.
        view.stopScroll();
        int distance = pages * getPageSize();
        if (getOrientation() == VERTICAL) {
            view.smoothScrollBy(0, distance);
        } else {
            view.smoothScrollBy(distance, 0);
        }
    }

    /**
     * A LinearLayoutManager (and so a GridLayoutManager) gives the direction; any other layout
     * manager counts as vertical.
     */
    @Override
    public int getOrientation() {
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL) {
            return HORIZONTAL;
        }
        return VERTICAL;
    }
}
