/*
 * Declares how a scrolling view chooses which edges fade, and with what color and length. Edges
 * are single-bit flags that callers combine with | into one mask.
 */
package com.sankuai.ng.common.posui.widgets.fade;

import android.support.annotation.ColorInt;
import android.support.annotation.IntDef;
import android.support.annotation.Px;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description: 控制滚动边缘以及边缘渐变的效果
 */

public interface IFadingEdge {

    int NONE = 0x0;
    /**
     * Each edge owns a distinct bit, so LEFT | RIGHT is 0x5 and NONE, which is 0, selects no edge.
     */
    int LEFT = 0x1;
    int TOP = 0x2;
    int RIGHT = 0x4;
    int BOTTOM = 0x8;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(flag = true, value = {NONE, LEFT, TOP, RIGHT, BOTTOM})
    @interface FadingEdges {
    }

    /**
     * 设置需要左右边需要具有边缘效果
     * 例如 yourFadingEdges = IFadingEdge.LEFT | IFadingEdge.RIGHT 代表只有左右需要边缘渐变效果
     */
    void setFadingEdges(@FadingEdges int fadingEdges);

    /**
     * 设置边缘渐变的颜色
     */
    void setFadingColor(@ColorInt int color);

    /**
     * 设置边缘渐变的长度
     */
    void setFadingEdgeLength(@Px int fadingLength);


    /**
     * 查询 是否需要渐变边缘，需要判断的边由 fadingEdge 决定
     */
    boolean isFadingEdge(@FadingEdges int fadingEdge);

    /**
     * 获取背景色
     */
    @ColorInt
    int getSolidColor();


    /**
     * These let the framework widen the fade drawing area beyond the view's padding.
     */
    boolean isPaddingOffsetRequired();

    int getLeftPaddingOffset();

    int getRightPaddingOffset();
}
