package com.sankuai.ng.common.posui.widgets.flip;

import android.widget.ScrollView;

/**
 * 将一个 ScrollView 实现翻页效果
 */
class ScrollViewFlipTarget extends ScrollFlipTarget<ScrollView> {
    public ScrollViewFlipTarget(ScrollView view, FlipButtonGroup buttonGroup, FlipPositionListener listener) {
        super(view, buttonGroup, listener);
    }

    @Override
    public void scrollToPrevious() {
        // A zero-velocity fling takes over the scroller first, so a running fling does not carry
        // on past the one-page step.
        view.fling(0);
        view.smoothScrollBy(0, -getPageSize());
    }

    @Override
    public void scrollToNext() {
        view.fling(0);
        view.smoothScrollBy(0, getPageSize());
    }
}
