package com.sankuai.erp.waiter.adapter.listener;

import android.view.View;

/**
 * A tap on an item of a list.
 *
 * @param <T> the item type
 */
public interface OnItemClickListener<T> {

    /**
     * @param view  the item's view
     * @param index the item's position in the list
     */
    void onItemClick(View view, int index, T item);
}
