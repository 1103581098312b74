/*
 * Sets each grid item's height as it is added, from parameters pushed in by setPagerParams: a
 * FILL_SIZE height makes items as tall as this manager's view, a positive height is applied
 * exactly, and other values keep the adapter's own height. With fillViewportForLastPage, items in
 * the final row also get a bottom margin that fills the rest of the view.
 */
package com.sankuai.ng.common.posui.widgets.gridpager;

import android.content.Context;
import android.support.annotation.IntRange;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 带分页功能的 grid 布局 layout manager
 * <p>
 * 支持精确高度和填充高度两种设置，最后一页支持填充视口
 */
public class GridPagerLayoutManager extends GridLayoutManager {

    private int layoutRowCount;
    private int itemHeight;
    private boolean fillViewportForLastPage;

    public GridPagerLayoutManager(Context context) {
        // Uses one span until setPagerParams sets the column count.
        super(context, 1);
    }

    public void setPagerParams(@IntRange(from = 1) int columnCount, @IntRange(
            from = 1) int layoutRowCount, int itemHeight, boolean fillViewportForLastPage) {
        this.layoutRowCount = layoutRowCount;
        this.itemHeight = itemHeight;
        this.fillViewportForLastPage = fillViewportForLastPage;
        setSpanCount(columnCount);
    }

    @Override
    public void addView(View child, int index) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (!(lp instanceof RecyclerView.LayoutParams)) {
            throw new IllegalArgumentException("必须使用或继承 RecyclerView.LayoutParams");
        }
        RecyclerView.LayoutParams rp = (RecyclerView.LayoutParams) lp;
        final int position = rp.getViewLayoutPosition();
        if (itemHeight == GridPagerRecyclerView.FILL_SIZE) {
            //充满高度
            rp.height = getHeight();
        } else if (itemHeight > 0) {
            //精确高度
            final int columnCount = getSpanCount();
            rp.height = itemHeight;
            //如果满足最后一页的布局条件，调整bottomMargin
            int bottomMargin = 0;
            if (fillViewportForLastPage) {
                //最后一行的item数量
                int pageItemCount = getItemCount() % columnCount;
                pageItemCount = pageItemCount == 0 ? columnCount : pageItemCount;
                if (position >= getItemCount() - pageItemCount) {
                    //说明是最后一行, 占用高度为 (行号+1)*itemHeight
                    final int columnIndex = (position % (layoutRowCount * columnCount)) / columnCount;
                    // E.g. if getHeight() is 600 and itemHeight 150, row 2 gets 600 - 3 * 150 = 150.
                    bottomMargin = getHeight() - (columnIndex + 1) * itemHeight;
                }
            }
            // Zero for every other row, so reused layout params drop a margin left from an earlier
            // binding.
            rp.bottomMargin = bottomMargin;
        } // 其他情况 wrap content

        super.addView(child, index);
    }
}
