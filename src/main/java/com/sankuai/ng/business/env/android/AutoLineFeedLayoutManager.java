/*
 * Lays out adapter items left to right in rows, starting a new row when the next item would pass
 * the RecyclerView's width. Each layout pass scraps all attached views. It then measures and
 * places every item in adapter order, tracking the running row width, the tallest item in the
 * current row and the row's top offset.
 */
package com.sankuai.ng.business.env.android;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class AutoLineFeedLayoutManager extends RecyclerView.LayoutManager {
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        //detachAndScrapAttachedViews:回收并剥离当前所有已添加的View,便于重新布局。
        detachAndScrapAttachedViews(recycler);

        // 每行的高度
        int lineHeight = 0;
        // 当前的行的总宽度
        int lineWidth = 0;
        // 每行都控制在RecyclerView可用的水平宽度中
        int availableWidth = getWidth();
        int offsetY = 0;
        // 遍历子View，确定布局位置,使用decorated布局，可以将内边距也算上
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);//手动添加View必须调用当前方法
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            lineWidth += width;

            // lineWidth当前行的总宽度，availableWidth每行可用的最大宽度
            if (lineWidth <= availableWidth) {
                layoutDecorated(view, lineWidth - width, offsetY, lineWidth, offsetY + height);
                lineHeight = Math.max(lineHeight, height);
            } else {
                // 换新行
                // 即使当前行剩余的宽度已经放不下这个item，那么即使这一行为空，那么也只能布局这个item元素
                // 之所以如此，是因为可能这个item元素宽度比较大，准备就将item放到新行
                // 第一个column item宽度过大的时候触发,order过大也会出现
                if (lineHeight == 0) {
                    lineHeight = height;
                }
                // 换到下一行
                offsetY += lineHeight;
                layoutDecorated(view, 0, offsetY, width, offsetY + height);
                // 重置数据
                lineWidth = width;
                lineHeight = height;
            }
        }
    }
}
