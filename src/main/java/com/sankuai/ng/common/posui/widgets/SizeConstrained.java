/*
 * Contract for views whose measured size can be capped by a maximum width and height.
 */
package com.sankuai.ng.common.posui.widgets;

/**
 * 约束视图最大尺寸
 *
 */
public interface SizeConstrained {
    void setMaxHeight(int maxHeight);

    void setMaxWidth(int maxWidth);

    void onMeasure(int widthMeasureSpec, int heightMeasureSpec);
}
