/*
 * Sizes each RecyclerView item as it is added so that items form pages of rowsPerPage rows of
 * spanCount columns. configurePages sets the span count, rows per page, item height and last-row
 * flag; before it is called, an itemHeight of 0 leaves item sizes alone. Only
 * RecyclerView.LayoutParams children are accepted.
 */
package com.meituan.android.mrn.component.list.turbo.view;

import android.content.Context;
import android.support.annotation.IntRange;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class GridPagerLayoutManager extends GridLayoutManager {

    private int rowsPerPage;
    private int itemHeight;
    private boolean adjustLastPageMargin;

    public GridPagerLayoutManager(Context context) {
        super(context, 1);
    }

    /**
     * Updates the page fields before setSpanCount, so a layout started by the new span count
     * already sees them.
     */
    public void configurePages(@IntRange(from = 1) int spanCount, @IntRange(from = 1) int rowsPerPage,
                               int itemHeight, boolean adjustLastPageMargin) {
        this.rowsPerPage = rowsPerPage;
        this.itemHeight = itemHeight;
        this.adjustLastPageMargin = adjustLastPageMargin;
        setSpanCount(spanCount);
    }

    @Override
    public void addView(View child, int index) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (lp instanceof RecyclerView.LayoutParams) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) lp;
            int position = layoutParams.getViewLayoutPosition();
            // A MATCH_PARENT item takes getHeight() as its height. A positive height is fixed. Zero or
            // another negative value leaves the layout params unchanged.
            if (itemHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
                layoutParams.height = getHeight();
            } else if (itemHeight > 0) { // 正数的场景
                int spanCount = getSpanCount();
                layoutParams.height = itemHeight;
                int bottomMargin = 0;
                if (adjustLastPageMargin) {
                    // 调整最后一行的底部距离
                    // 首先找出最后一行有多少列
                    int lineIndex = getItemCount() % spanCount;
                    // With 10 items and 4 spans, lineIndex is 2, so positions 8 and 9 form the
                    // last line. With 2 rows per page, position 8 is row 0 of its page, so its
                    // bottom margin is getHeight() minus one itemHeight.
                    int lastLineCount = lineIndex == 0 ? spanCount : lineIndex;
                    // 如果该item属于最后一行，需要调整该item的底部距离
                    if (position >= getItemCount() - lastLineCount) {
                        // 获取该item在所属页中的行index，计算出总偏移
                        bottomMargin = getHeight() - (position % (rowsPerPage * spanCount) / spanCount + 1) * itemHeight;
                    }
                }
                // Items outside the last line are given a margin of 0, which also resets any
                // margin left on a reused view.
                layoutParams.bottomMargin = bottomMargin;
            }
        } else {
            // Any other layout params type is rejected before the view is added.
            throw new IllegalArgumentException("必须使用或继承 RecyclerView.LayoutParams");
        }
        super.addView(child, index);
    }
}
