package com.sankuai.erp.waiter.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The wrapping row layout of {@link com.sankuai.erp.waiter.widget.FlowLayout} filled from a
 * {@link FlowAdapter}: setting an adapter replaces the children with one view per item.
 */
public class FlowLayout extends com.sankuai.erp.waiter.widget.FlowLayout {

    private FlowAdapter<?> adapter;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FlowAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(FlowAdapter<?> adapter) {
        this.adapter = adapter;
        removeAllViews();
        if (adapter != null) {
            addItems(adapter);
        }
    }

    private <T> void addItems(FlowAdapter<T> adapter) {
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(this, i, adapter.getItem(i)));
        }
    }
}
