package com.sankuai.ng.business.shoppingcart.mobile.widget;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格列表间距：行与行之间留 verticalSpace，列与列之间留 horizontalSpace，
 * 左右两侧各留 edgeSpace。占满整行的条目（如分组标题）只有行间距。
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int verticalSpace;
    private final int edgeSpace;
    private final int horizontalSpace;

    public GridItemDecoration(int verticalSpace, int edgeSpace, int horizontalSpace) {
        this.verticalSpace = verticalSpace;
        this.edgeSpace = edgeSpace;
        this.horizontalSpace = horizontalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (!(layoutManager instanceof GridLayoutManager)) {
            outRect.set(edgeSpace, position == 0 ? 0 : verticalSpace, edgeSpace, 0);
            return;
        }
        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        int spanCount = gridLayoutManager.getSpanCount();
        GridLayoutManager.SpanSizeLookup lookup = gridLayoutManager.getSpanSizeLookup();
        int spanIndex = lookup.getSpanIndex(position, spanCount);
        int spanSize = lookup.getSpanSize(position);
        // 首行不留顶部间距
        if (lookup.getSpanGroupIndex(position, spanCount) > 0) {
            outRect.top = verticalSpace;
        }
        if (spanSize >= spanCount) {
            outRect.left = edgeSpace;
            outRect.right = edgeSpace;
            return;
        }
        // 每列左右偏移之和相同，各列等宽：总宽中扣去两侧edgeSpace和(spanCount-1)个列间距后均分
        int total = 2 * edgeSpace + (spanCount - 1) * horizontalSpace;
        int perItem = total / spanCount;
        int endIndex = spanIndex + spanSize - 1;
        outRect.left = edgeSpace + spanIndex * (horizontalSpace - perItem);
        outRect.right = perItem * spanSize - outRect.left - (spanSize - 1) * horizontalSpace;
        if (endIndex == spanCount - 1) {
            outRect.right = edgeSpace;
        }
    }
}
