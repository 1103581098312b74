/*
 * Contract for a delegate that pages one View backward or forward along a single orientation,
 * reports whether each move is possible, and adds or removes its view-tree listeners.
 */
package com.sankuai.ng.common.posui.widgets.flip;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 一个给 View 实现翻页效果的 delegate 接口
 *
 * @see PlainFlipTarget
 * @see AbstractFlipTarget
 * @see FlipTargetFactory
 */
public interface FlipTarget<V extends View> {

    /**
     * These share the values of LinearLayout's orientation constants.
     */
    int VERTICAL = LinearLayout.VERTICAL;
    int HORIZONTAL = LinearLayout.HORIZONTAL;

    void scrollToPrevious();

    void scrollToNext();

    int getOrientation();

    boolean canScrollToPrevious();

    boolean canScrollToNext();

    @NonNull
    V getView();

    void attachListeners();

    void detachListeners();


}
