package com.sankuai.ng.common.widget.multitypeadapter.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项的点击和长按
 */
public interface MultiTypeClickListener {

    void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

    /**
     * @return 是否消费了长按
     */
    boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
}
