package com.sankuai.erp.waiter.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Items of a {@link FlowLayout}: one view per item, built by {@link #getView}.
 */
public abstract class FlowAdapter<T> {

    private final List<T> data = new ArrayList<>();

    public FlowAdapter(List<T> data) {
        if (data != null) {
            this.data.addAll(data);
        }
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T item);
}
