package com.sankuai.ng.common.posui.widgets.flip;

/**
 * 被翻页 View 的布局或滚动位置发生变化时的回调
 */
public interface FlipPositionListener {

    /**
     * Called on every global layout and window scroll change, so it should stay cheap.
     */
    void onPositionChanged();

}
