/*
 * Pages a HorizontalScrollView sideways by one page with smooth scrolling.
 */
package com.sankuai.ng.common.posui.widgets.flip;

import android.widget.HorizontalScrollView;

/**
 * 将一个 HorizontalScrollView 实现翻页效果
 */
class HorizontalFlipTarget extends ViewGroupFlipTarget<HorizontalScrollView> {

    public HorizontalFlipTarget(HorizontalScrollView view, FlipButtonGroup buttonGroup, FlipPositionListener listener) {
        super(view, buttonGroup, listener);
    }

    @Override
    public void scrollToPrevious() {
        // The orientation is HORIZONTAL, so the page is the width minus left and right padding;
        // for example, 800 px wide with 16 px padding on each side moves 768 px.
        view.smoothScrollBy(-getPageSize(), 0);
    }

    @Override
    public void scrollToNext() {
        view.smoothScrollBy(getPageSize(), 0);
    }
}
