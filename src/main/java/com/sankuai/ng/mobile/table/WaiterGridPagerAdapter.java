/*
 * Lays out adapter items on pages, each a GridLayout of rowCount by columnCount cells inflated
 * from a layout. Every item is sized to an equal share of the container's measured size.
 * notifyDataSetChanged also calls the optional listener, after the base class has handled the
 * change.
 */
package com.sankuai.ng.mobile.table;

import android.content.Context;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sankuai.ng.mobile.table.view.RecyclePagerAdapter;

public class WaiterGridPagerAdapter extends RecyclePagerAdapter {

    private int rowCount;
    private int columnCount;
    private OnChangedListener changeListener = null;

    public interface OnChangedListener {
        void show2();
    }

    public WaiterGridPagerAdapter(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    public WaiterGridPagerAdapter(int rowCount, int columnCount, BaseAdapter adapter) {
        super(adapter);
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    @Override
    protected void bindItemView(ViewGroup itemsContainer, ViewGroup pageView, View itemView) {
        addGridItem(itemsContainer, (GridLayout) pageView, itemView);
    }

    @Override
    protected ViewGroup createPageView(RecyclePagerAdapter recyclePagerAdapter, Context applicationContext) {
        return createGridLayout(recyclePagerAdapter, applicationContext);
    }

    protected void addGridItem(ViewGroup itemsContainer, GridLayout pageView, View itemView) {
        // 计算item的宽和高
        int itemWidth = itemsContainer.getMeasuredWidth() / columnCount;
        int itemHeight = itemsContainer.getMeasuredHeight() / rowCount;

        pageView.addView(itemView, new ViewGroup.LayoutParams(itemWidth, itemHeight));
    }

    @Override
    protected int getItemsPerPage() {
        // For example, 3 rows by 4 columns put 12 items on each page.
        return rowCount * columnCount;
    }

    protected GridLayout createGridLayout(RecyclePagerAdapter adapter, Context context) {
        GridLayout pageView = (GridLayout) View.inflate(context, R.layout.nw_inner_gridlayout, null);
        pageView.setColumnCount(columnCount);
        pageView.setRowCount(rowCount);
        return pageView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Runs after the base class has handled the change.
        if (changeListener != null) {
            changeListener.show2();
        }
    }

    public void setOnChangedListener(OnChangedListener changeListener) {
        this.changeListener = changeListener;
    }

}
