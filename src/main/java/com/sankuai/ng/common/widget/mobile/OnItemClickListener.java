/*
 * Callback for a click on a RecyclerView row, given its adapter, view and position.
 */
package com.sankuai.ng.common.widget.mobile;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 条目点击事件的回调
 */
public interface OnItemClickListener {
    void onItemClick(RecyclerView.Adapter<?> adapter, View view, int position);
}
