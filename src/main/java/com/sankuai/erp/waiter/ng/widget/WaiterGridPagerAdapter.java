/*
 * Lays adapter items out as pages of fixed-size grids. Each page is a GridLayout inflated from a
 * layout resource and given the configured column and row counts. Each cell view added to a page
 * is sized to an equal share of the pager view's measured size. The rows and columns fields, set
 * once in a constructor, drive page creation, cell sizing and the per-page item count together.
 * After the base notification, notifyDataSetChanged also informs an optional DataChangeListener.
 */
package com.sankuai.erp.waiter.ng.widget;

import android.content.Context;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.service.core.views.RecyclePagerAdapter;

public class WaiterGridPagerAdapter extends RecyclePagerAdapter {

    /**
     * Every PatchProxy.isSupport check consults this; when a patch claims the method,
     * accessDispatch runs instead and the rest of the method body is skipped.
     */
    public static ChangeQuickRedirect redirect;
    private int rows;
    private int columns;

    @Override
    public void populatePage(ViewGroup itemView, ViewGroup infoView, View cellView) {
        // The cast throws ClassCastException unless infoView is a GridLayout, such as one returned
        // by createGridLayout.
        this.addCellView(itemView, (GridLayout) infoView, cellView);
    }

    @Override
    public ViewGroup createPage(RecyclePagerAdapter pagerAdapter, Context mContext) {
        return createGridLayout(pagerAdapter, mContext);
    }

    /**
     * Stays null until setListener is called, and notifyDataSetChanged skips the callback while it
     * is null.
     */
    private DataChangeListener listener = null;

    public WaiterGridPagerAdapter(int rows, int columns) {
        super();
        if (PatchProxy.isSupport(new Object[]{new Integer(rows), new Integer(columns)}, this, redirect, false, "5f77f2d5ce33436fb1b19963e54ef7dc", 4611686018427387904L, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(rows), new Integer(columns)}, this, redirect, false, "5f77f2d5ce33436fb1b19963e54ef7dc", new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            // Returning here skips the field assignments below, leaving rows and columns at their
            // default of zero.
            return;
        }
        this.rows = rows;
        this.columns = columns;
    }

    public WaiterGridPagerAdapter(int rows, int columns, BaseAdapter adapter) {
        super(adapter);
        if (PatchProxy.isSupport(new Object[]{new Integer(rows), new Integer(columns), adapter}, this, redirect, false, "9945eefb92ef24fdcd622f15a7555aa8", 4611686018427387904L, new Class[]{Integer.TYPE, Integer.TYPE, BaseAdapter.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(rows), new Integer(columns), adapter}, this, redirect, false, "9945eefb92ef24fdcd622f15a7555aa8", new Class[]{Integer.TYPE, Integer.TYPE, BaseAdapter.class}, Void.TYPE);
            return;
        }
        this.rows = rows;
        this.columns = columns;
    }

    public void addCellView(ViewGroup pagerView, GridLayout gridLayout, View cellView) {
        if (PatchProxy.isSupport(new Object[]{pagerView, gridLayout, cellView}, this, redirect, false, "906e07be48c5744d8efdaee6916eaa1e", 4611686018427387904L, new Class[]{ViewGroup.class, GridLayout.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{pagerView, gridLayout, cellView}, this, redirect, false, "906e07be48c5744d8efdaee6916eaa1e", new Class[]{ViewGroup.class, GridLayout.class, View.class}, Void.TYPE);
            return;
        }
        // Measured sizes are 0 before the pager view has been measured, which makes every cell 0
        // by 0.
        final int width = pagerView.getMeasuredWidth();
        final int height = pagerView.getMeasuredHeight();
        // Integer division drops the remainder: a 1000-pixel width over 3 columns gives 333-pixel
        // cells with 1 pixel unused. Zero columns or rows throws ArithmeticException.
        final int cellWidth = width / columns;
        final int cellHeight = height / rows;

        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(cellWidth, cellHeight);
        gridLayout.addView(cellView, layoutParams);
    }

    @Override
    public int getItemsPerPage() {
        // Page capacity; for example, 3 rows by 4 columns holds 12 items.
        return rows * columns;
    }

    public GridLayout createGridLayout(RecyclePagerAdapter pagerAdapter, Context mContext) {

        if (PatchProxy.isSupport(new Object[]{pagerAdapter, mContext}, this, redirect, false, "af63535c35fa0da476500c9cabff216d", 4611686018427387904L, new Class[]{RecyclePagerAdapter.class, Context.class}, GridLayout.class)) {
            return (GridLayout) PatchProxy.accessDispatch(new Object[]{pagerAdapter, mContext}, this, redirect, false, "af63535c35fa0da476500c9cabff216d", new Class[]{RecyclePagerAdapter.class, Context.class}, GridLayout.class);
        }

        GridLayout layout;
        // Passing a null root means the inflated layout is not attached to any parent here; the
        // caller places it.
        layout = (GridLayout) View.inflate(mContext, R.layout.nw_inner_gridlayout, null);
        layout.setColumnCount(columns);
        layout.setRowCount(rows);
        return layout;
    }

    @Override
    public void notifyDataSetChanged() {
        if (PatchProxy.isSupport(new Object[0], this, redirect, false, "7ba4b6b7589524f0fa1935462dcc469c", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, redirect, false, "7ba4b6b7589524f0fa1935462dcc469c", new Class[0], Void.TYPE);
            return;
        }
        // Base class handling runs first, and only then is the listener notified.
        super.notifyDataSetChanged();

        if (listener != null) {
            listener.onDataChanged();
        }
    }

    public void setListener(DataChangeListener listener) {
        // Replaces any earlier listener; passing null turns the callback off.
        this.listener = listener;
    }

    public interface DataChangeListener {
        public void onDataChanged();
    }

}
