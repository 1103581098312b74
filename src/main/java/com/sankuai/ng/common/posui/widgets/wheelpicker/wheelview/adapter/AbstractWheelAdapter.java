/*
 * Keeps the item list, the selected index and the data set observers for a wheel adapter, and
 * leaves the layout id, the item text and the binding to subclasses. getView reuses a recycled
 * view or inflates one through createView, then binds the item at that position. setItems and
 * selectItem notify the registered observers, while setSelectedIndex changes the index silently.
 */
package com.sankuai.ng.common.posui.widgets.wheelpicker.wheelview.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

/**
 * 实现 {@link WheelAdapter}，以简化公共业务逻辑
 *
 */
public abstract class AbstractWheelAdapter<T> implements WheelAdapter<T> {

    protected Context context;

    protected List<T> items;

    protected int selectedIndex = 0;

    /**
     * Created on the first registration; until then both notify methods do nothing.
     */
    private List<DataSetObserver> observers;

    public AbstractWheelAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        if (observers == null) {
            observers = new LinkedList<>();
        }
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
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    /**
     * item must not be null, since equals is called on it, and the first equal element wins.
     */
    public void selectItem(T item) {
        int i;
        for (i = 0; i < items.size(); i++) {
            if (item.equals(items.get(i))) {
                this.selectedIndex = i;
                break;
            }
        }
        // i reaches the size only when nothing matched. For example, an absent item in a list of 3
        // leaves i at 3, so the index stays and no observer is told.
        if (i == items.size()) {
            return;
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = createView(context, parent);
        }
        T item = getItem(position);
        bindView(convertView, position, item);
        return convertView;
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(getItemLayoutId(), parent, false);
    }

    @Override
    public T getItem(int position) {
        // Out-of-range positions and a null list give null, which getView passes on to bindView.
        if (position >= 0 && items != null && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Set the data set and notify
     *
     * @param items
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 提供便捷获取WheelAdapter数据源 <br>
     * 1. 数据源为空时返回null <br>
     * 2. 数据源不为空，则返回当前index的data
     *
     * @return 数据源
     */
    @Nullable
    public T getSelectedItem() {
        if (items == null || items.isEmpty()) {
            return null;
        }
        // An index equal to the size also passes this test, and getItem then returns null; for
        // example, index 3 in a list of 3 gives null.
        if (selectedIndex >= 0 && selectedIndex <= items.size()) {
            return getItem(selectedIndex);
        }
        return null;
    }
}
