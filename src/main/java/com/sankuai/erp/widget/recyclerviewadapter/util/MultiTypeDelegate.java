package com.sankuai.erp.widget.recyclerviewadapter.util;

import android.util.SparseIntArray;

import java.util.List;

/**
 * Gives a BaseQuickAdapter several item layouts: getItemType maps an item to its view type, and
 * registerItemType maps each view type to its layout.
 */
public abstract class MultiTypeDelegate<T> {

    private final SparseIntArray layouts = new SparseIntArray();

    protected abstract int getItemType(T t);

    public final int getDefItemViewType(List<T> data, int position) {
        T item = data == null || position < 0 || position >= data.size() ? null : data.get(position);
        return item == null ? 0 : getItemType(item);
    }

    /** The layout of a view type; throws when the type was never registered. */
    public final int getLayoutId(int viewType) {
        int layout = layouts.get(viewType, 0);
        if (layout == 0) {
            throw new IllegalArgumentException("no layout registered for view type " + viewType);
        }
        return layout;
    }

    public MultiTypeDelegate<T> registerItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }
}
