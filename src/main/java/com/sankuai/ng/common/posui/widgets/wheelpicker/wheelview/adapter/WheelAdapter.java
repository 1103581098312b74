package com.sankuai.ng.common.posui.widgets.wheelpicker.wheelview.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;

/**
 * Interface representing a adapter in wheel view.
 */
public interface WheelAdapter<T> {

    /**
     * Register an observer that is called when changes happen to the data used by this adapter.
     *
     * @param observer the object that gets notified when the data set changes.
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregister an observer that has previously been registered with this adapter via
     * {@link #registerDataSetObserver}.
     *
     * @param observer the object to unregister.
     */
    void unregisterDataSetObserver(DataSetObserver observer);

    /**
     * 获取Item的总数量
     *
     * @return count of items
     */
    int getCount();

    /**
     * get item by position
     *
     * @param position
     */
    T getItem(int position);

    /**
     * get item view for ViewHolder
     *
     * @param convertView
     * @param parent
     * @return an empty item view for the specified position.
     */
    View getEmptyView(View convertView, ViewGroup parent);

    /**
     * get item view for ViewHolder
     *
     * @param position
     * @param convertView
     * @param parent
     * @return a View corresponding to the data at the specified position.
     */
    View getView(int position, View convertView, ViewGroup parent);

    /**
     * created a itemView during binding view
     *
     * @param context
     * @param parent
     * @return an empty item view for the specified position.
     */
    View createView(Context context, ViewGroup parent);

    /**
     * binding view
     *
     * @param itemView
     * @param position
     * @param item
     */
    void bindView(View itemView, int position, T item);

    /**
     * Get a text for an item to be showed in wheel view.
     *
     * @param item
     */
    String getItemText(T item);

    /**
     * 设定当前选 项
     *
     * @param index
     */
    void setSelectedIndex(int index);

    /**
     * AbstractWheelAdapter.createView inflates this layout for each row with the wheel as parent
     * but without attaching it. TextWheelAdapter's rows must contain a TextView with id
     * tv_wheel_item, since bindView and getEmptyView look it up.
     */
    @LayoutRes
    int getItemLayoutId();
}
