/*
 * Supplies a wheel view with item views built from a list, and keeps the selected index and a list
 * of data observers. The wheel reads getCount and getItem. getView reuses a cached view or
 * inflates getLayoutId, then passes it to the subclass's bindView with the item for that position.
 * setItems, and setSelectedItem when it finds a match, call onChanged on every registered
 * observer; setSelectedPosition only stores the index. A null list is treated as empty throughout.
 */
package com.sankuai.ng.ui.wheel.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

/**
 * 基础滚轮 适配器
 */
public abstract class BaseWheelAdapter<T> implements WheelAdapter<T> {
    protected Context context;
    /**
     * May be null; getCount then gives 0, and getItem and positionOf behave as for an empty list.
     */
    protected List<T> items;

    /**
     * Starts at 0 by field default and is never checked against the list size when set.
     */
    protected int selectedPosition;
    /**
     * Created on first registration; while null, no observer has registered and both notify
     * methods do nothing.
     */
    private List<DataSetObserver> observers;

    public BaseWheelAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int positionOf(T item) {
        // A miss returns 0, the same as a match on the first element, so callers can't tell the
        // two apart.
        if (item == null || items == null || items.isEmpty()) {
            return 0;
        }
        for (int i = 0; i < items.size(); i++) {
            if (item.equals(items.get(i))) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        if (observers == null) {
            observers = new LinkedList<>();
        }
        // A list, not a set: registering the same observer twice makes it receive each
        // notification twice.
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (observers != null) {
            observers.remove(observer);
        }
    }

    protected void notifyDataSetChanged() {
        if (observers != null) {
            for (DataSetObserver observer : observers) {
                observer.onChanged();
            }
        }
    }

    protected void notifyDataSetInvalidated() {
        if (observers != null) {
            for (DataSetObserver observer : observers) {
                observer.onInvalidated();
            }
        }
    }

    @Override
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    /**
     * Compares with item.equals, so item must be non-null; the first equal element wins.
     */
    public void setSelectedItem(T item) {
        if (items == null) {
            return;
        }
        int i;
        for (i = 0; i < items.size(); i++) {
            if (item.equals(items.get(i))) {
                selectedPosition = i;
                break;
            }
        }

        // The loop reaches size only when nothing matched, so observers are notified only after a
        // match.
        if (i == items.size()) {
            //没有找到Item
            return;
        }

        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View cacheView, ViewGroup parent) {
        View itemView;
        if (cacheView == null) {
            itemView = createView(context, parent);
        } else {
            itemView = cacheView;
        }

        // getItem yields null for an out-of-range position, and bindView receives that null.
        T item = getItem(position);

        bindView(itemView, position, item);
        return itemView;
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        // attachToRoot is false: the parent only supplies layout params, and attaching the view is
        // left to the caller.
        return LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
    }

    @Override
    public T getItem(int position) {
        if (position < 0 || items == null || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    public void setItems(List<T> items) {
        this.items = items;
        // Notifies observers; selectedPosition is left as it was, even if it lies beyond the new
        // list.
        notifyDataSetChanged();
    }

    @Nullable
    public T getSelectedItem() {
        if (items == null || items.isEmpty() || selectedPosition < 0 || selectedPosition > items.size()) return null;
        return getItem(selectedPosition);
    }
}
