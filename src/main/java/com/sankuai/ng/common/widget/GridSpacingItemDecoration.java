/*
 * Gives RecyclerView items in grid and staggered-grid layouts left and right offsets that split
 * one spacing value across the columns, plus top spacing below the first row. getItemOffsets reads
 * the span count, works out each item's column, then derives the offsets from it; other layout
 * managers get no offsets.
 */
package com.sankuai.ng.common.widget;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * 网格列表的间距装饰
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Overwritten on every getItemOffsets call and read by resolveSpanIndex, so it only holds the
     * right value after getSpanCount has run for the current layout manager.
     */
    private int spanCount;
    private int spacing;

    public GridSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (!(layoutManager instanceof GridLayoutManager) && !(layoutManager instanceof StaggeredGridLayoutManager)) {
            return;
        }
        spanCount = getSpanCount(layoutManager);
        int position = parent.getChildAdapterPosition(view);
        int column = view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams
                ? ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex()
                : resolveSpanIndex(layoutManager, position) % spanCount;

        /**将间距在各列之间均匀分摊*/
        outRect.left = column * spacing / spanCount;
        // With spacing 30 and 3 columns, column 0 gets 0/20, column 1 gets 10/10 and column 2 gets
        // 20/0, so every gap between neighbours totals 30 and the outer edges stay flush.
        outRect.right = spacing - (column + 1) * spacing / spanCount;

        // 非首行的item顶部留出间距
        if (position >= spanCount) {
            // Only adapter positions 0 to spanCount-1 skip the top spacing.
            outRect.top = spacing;
        }
    }

    private int getSpanCount(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        } else {
            return 0;
        }
    }

    private int resolveSpanIndex(RecyclerView.LayoutManager layoutManager, int index) {
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager.SpanSizeLookup spanSizeLookup = ((GridLayoutManager) layoutManager).getSpanSizeLookup();
            if (spanSizeLookup == null
                    || spanSizeLookup instanceof GridLayoutManager.DefaultSpanSizeLookup) {
                // Without a custom lookup each item takes one span, so the position itself, taken
                // mod spanCount by the caller, is the column.
                return index;
            }
            return spanSizeLookup.getSpanIndex(index, spanCount);
        } else {
            return index;
        }
    }
}
