/*
 * Sets vertical gaps between rows of the campaign goods grid, on top of the spacing from
 * GridSpacingItemDecoration. Group headers get firstRowOffset above them except at the very top.
 * Item cells get rowOffset unless they sit in the first item row. The first-row test compares the
 * span index with the plain position order to tell whether a full-width header has shifted the
 * cells.
 */
package com.sankuai.ng.business.discount.mobile.waiter.ui;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.sankuai.ng.common.widget.GridSpacingItemDecoration;

public class GoodsItemDecoration extends GridSpacingItemDecoration {
    private int firstRowOffset;

    private int rowOffset;

    public GoodsItemDecoration(int spacing, int firstRowOffset, int rowOffset) {
        super(spacing);
        this.firstRowOffset = firstRowOffset;
        this.rowOffset = rowOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // The parent's adapter must be a CampaignGoodsAdapter, or this cast throws
        // ClassCastException.
        CampaignGoodsAdapter adapter = (CampaignGoodsAdapter) parent.getAdapter();
        // 分组标题使用单独的间距
        if (adapter.getItemViewType(position) == 0) {
            outRect.top = (position == 0 ? 0 : firstRowOffset);
            outRect.left = 0;
        } else {
            outRect.top = rowOffset;
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            int spanCount = getSpanCount(layoutManager);
            int spanIndex = resolveSpanIndex(layoutManager, position);
            // Example with span count 3 and a header at position 0: item 1 has span index 0 but 1
            // % 3 is 1, so the shifted rule applies. Its position - 1 = 0 is below 3, so it gets
            // no top gap. Item 4 has span index 0 and 4 - 1 = 3 >= 3, so it gets rowOffset.
            boolean spanIndexNotSequence = spanIndex != (position % spanCount);
            boolean hasTopSpacing = spanIndexNotSequence ? position - 1 >= spanCount : position >= spanCount;
            if (!hasTopSpacing) {
                outRect.top = 0;
            }
        }
    }

    private int getSpanCount(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            return gridLayoutManager.getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return 1;
    }

    /**
     * For a grid with a custom lookup, that lookup gives the column; for any layout manager other
     * than a grid, the position itself is returned.
     */
    private int resolveSpanIndex(RecyclerView.LayoutManager layoutManager, final int position) {
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager.SpanSizeLookup spanSizeLookup = ((GridLayoutManager) layoutManager).getSpanSizeLookup();
            // A custom lookup is used only when it is not a DefaultSpanSizeLookup. Otherwise every
            // item takes one span, so the span index is the position modulo the span count.
            if (spanSizeLookup != null && !(spanSizeLookup instanceof GridLayoutManager.DefaultSpanSizeLookup)) {
                return spanSizeLookup.getSpanIndex(position, getSpanCount(layoutManager));
            }
            return position % getSpanCount(layoutManager);
        }
        return position;
    }
}
