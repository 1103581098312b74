/*
 * Abstract base for the spinner dropdown adapters: subclasses supply each item's label, the
 * sameness test that selection checks use, and a row height that SpinnerPopupWindow multiplies by
 * the item count to size its window.
 */
package com.sankuai.ng.common.posui.widgets.view;

import android.content.Context;

import com.sankuai.ng.common.widget.multitypeadapter.MultiTypeAdapter;
import com.sankuai.ng.common.widget.multitypeadapter.listener.MultiTypeClickListener;

import java.util.List;

/**
 * description: Spinner的Adapter基类
 **/

public abstract class BaseSpinnerAdapter<T> extends MultiTypeAdapter<T> {


    public BaseSpinnerAdapter(final Context context, final int layoutId, final List<T> data) {
        super(context, layoutId, data);
    }

    /**
     * Lets SpinnerPopupWindow read the current listener before it installs its forwarding wrapper.
     */
    public MultiTypeClickListener getItemClickListener() {
        return itemClickListener;
    }

    /**
     * 获取label;
     */
    public abstract String getLabel(T item);

    /**
     * 判断是否是相同Item
     */
    public abstract boolean isSameItem(T item1, T item2);

    /**
     * dropdown的条目高度
     */
    public abstract int getItemHeight();

}
