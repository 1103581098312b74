/*
 * Base class for list adapters over one list: subclasses write only getView, while count, item
 * lookup and position-as-id come from here.
 */
package com.sankuai.ng.business.mobile.member.manager.ui.detail;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class SimpleListAdapter<T> extends BaseAdapter {
    private List<T> items;

    /**
     * Keeps the caller's list by reference, so later changes to it show through; a null list gives
     * a count of 0.
     */
    public SimpleListAdapter(List<T> list) {
        this.items = list;
    }

    @Deprecated
    public SimpleListAdapter(T[] list) {
        // Copies the array into a new ArrayList.
        this.items = new ArrayList<>(Arrays.asList(list));
    }

    public T getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the list changes.
        return position;
    }
}
