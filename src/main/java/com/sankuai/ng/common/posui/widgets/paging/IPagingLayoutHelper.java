/*
 * Contract PagingFlowLayout uses to drive a RecyclerView layout manager: it passes in the
 * flip-button width and the line limit, asks whether the flip buttons should show and which
 * directions are possible, and triggers page flips.
 */
package com.sankuai.ng.common.posui.widgets.paging;

import android.support.annotation.Px;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IPagingLayoutHelper {

    /**
     * Source-only marker; both implementations return RecyclerView orientation constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Orientation {}

    /**
     * 暂存arrow宽度
     */
    void setFlipWidth(@Px int arrowWidth);

    /**
     * arrow是否可见
     */
    boolean isFlipVisible();

    /**
     * 最大展示行数
     */
    void setMaxFixDisplayLines(int lines);

    int getMaxFixDisplayLines();
    // 翻到下一页
    void flipToNext();
    // 翻到上一页
    void flipToPrevious();
    // 是否可以翻到上一页
    boolean canFlipPrevious();
    // 是否可以翻到下一页
    boolean canFlipNext();
    // 若只有单行无需翻页时，隐藏最后一项
    void setHideLastItemIfSingleLine(boolean hide);
    /**
     * 获取当前横/纵向
     * @see RecyclerView#HORIZONTAL
     * @see RecyclerView#VERTICAL
     */
    @Orientation
    int getOrientation();
}
