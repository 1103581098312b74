package com.sankuai.ng.common.posui.widgets.view;

import android.content.Context;

import com.sankuai.ng.commonutils.EmptyUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * description: 多选Adapter
 **/

public abstract class MultiSelectAdapter<T> extends BaseSpinnerAdapter<T> {

    /**
     * 选中项
     */
    protected List<T> items;

    /**
     * This list is the adapter's data. The selection starts null and is set only by setItems or
     * toggleItem.
     */
    public MultiSelectAdapter(Context context, int layoutResId, List<T> items) {
        super(context, layoutResId, items);
    }

    /**
     * 当前选中项
     */
    public List<T> getItems() {
        return items;
    }

    /**
     * 设置选中item
     */
    public void setItems(List<T> items) {
        // Stores the list as given. toggleItem later removes from and adds to that same list.
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * A null item, or an empty selection, is never contained. Matching uses isSameItem, not
     * equals.
     */
    public boolean containsItem(T item) {
        if (item == null || EmptyUtils.isEmptyObject(items)) {
            return false;
        }

        for (T subItem : items) {
            // As long as there is an equivalent item, true is returned directly.
            if (isSameItem(subItem, item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes only the first match. Returns the live selection list, which is null when item is
     * null and nothing was selected yet.
     */
    public List<T> toggleItem(T item) {
        if (item == null) {
            return items;
        }
        if (items != null) {
            Iterator<T> iterator = items.iterator();
            while (iterator.hasNext()) {
                T subItem = iterator.next();
                // As long as there is an equivalent item, delete it out and return directly.
                if (isSameItem(subItem, item)) {
                    iterator.remove();
                    notifyDataSetChanged();
                    return items;
                }
            }
        } else {
            items = new ArrayList<>();
        }

        // Iterate over the array items and there are no equivalent items
        items.add(item);
        notifyDataSetChanged();
        return items;
    }
}
