/*
 * Lets a caller page a wrapped View one step up, down, left or right, ask which of those moves are
 * possible, reach the View itself, and free the controller with release().
 */
package com.sankuai.ng.common.posui.widgets.flip;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * 控制被包裹 View 上下左右翻页的接口
 */
public interface FlipController<V extends View> {

    void scrollNextVertical();

    void scrollPrevVertical();

    void scrollPrevHorizontal();

    void scrollNextHorizontal();

    boolean canScrollPrevVertical();

    boolean canScrollNextVertical();

    boolean canScrollPrevHorizontal();

    boolean canScrollNextHorizontal();

    @NonNull
    V getTargetView();

    void release();
}
