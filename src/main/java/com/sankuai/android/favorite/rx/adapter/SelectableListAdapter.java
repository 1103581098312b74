/*
 * Tracks selected items in a list kept apart from the adapter's row data, and exposes it as an
 * ItemStore. The position helpers turn a row into its item with getItem and then use add, remove
 * or contains. Each change through those methods notifies the adapter so rows redraw their
 * selection.
 */
package com.sankuai.android.favorite.rx.adapter;

import android.content.Context;

import com.sankuai.android.favorite.rx.util.ItemStore;
import com.sankuai.android.spawn.base.ItemListAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectableListAdapter<T> extends ItemListAdapter<T> implements ItemStore<T> {

    /**
     * Matched with equals. add does not check for duplicates, and remove drops only the first
     * equal entry.
     */
    List<T> items2 = new ArrayList<>();

    public SelectableListAdapter(Context context) {
        super(context);
    }

    public SelectableListAdapter(Context context, List<T> items) {
        super(context, items);
    }

    @Override
    public boolean hasSelection() {
        return !items2.isEmpty();
    }

    @Override
    public void add(T item) {
        items2.add(item);
        this.notifyDataSetChanged();
    }

    @Override
    public boolean contains(T item) {
        return items2.contains(item);
    }

    @Override
    public void remove(T item) {
        items2.remove(item);
        notifyDataSetChanged();
    }

    @Override
    public List<T> getAll() {
        // Returns the live list, not a copy. Changes made through it do not call
        // notifyDataSetChanged.
        return items2;
    }

    @Override
    public void clear() {
        items2.clear();
        notifyDataSetChanged();
    }

    /**
     * Flips the selection of the item at this position. Each branch notifies the adapter once.
     */
    public void toggle(int position) {
        if (isSelected(position)) {
            deselect(position);
        } else {
            select(position);
        }
    }

    public boolean isSelected(int position) {
        return contains(getItem(position));
    }

    public void select(int position) {
        add(getItem(position));
    }

    public void deselect(int position) {
        remove(getItem(position));
    }

    /**
     * Counts list entries, so an item added twice counts twice.
     */
    public int getSelectedCount() {
        return getAll().size();
    }
}
