/*
 * Single-select adapter: holds one selected item, which subclasses match against each row with
 * isSameItem when binding.
 */
package com.sankuai.ng.common.posui.widgets.view;

import android.content.Context;

import java.util.List;

/**
 * description: 单选Adapter
 **/

public abstract class SingleSelectAdapter<T> extends BaseSpinnerAdapter<T> {

    /**
     * 选中项
     */
    protected T selected;

    public SingleSelectAdapter(Context context, int layoutResId, List<T> items) {
        super(context, layoutResId, items);
    }

    /**
     * 当前选中项
     */
    public T getSelected() {
        return selected;
    }

    /**
     * 设置选中item
     */
    public void setSelected(T selected) {
        // Accepts any value, null included; notifyDataSetChanged rebinds every row so old and new
        // selections redraw.
        this.selected = selected;
        notifyDataSetChanged();
    }

}
