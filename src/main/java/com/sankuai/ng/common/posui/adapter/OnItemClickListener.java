package com.sankuai.ng.common.posui.adapter;

import android.view.View;

/**
 * Item 点击监听器
 *
 * @param <M> item 类型
 * @see BaseRecyclerAdapter#setClickListener(OnItemClickListener)
 */
public abstract class OnItemClickListener<M> {
    /**
     * Item 点击回调方法
     *
     * @param itemView 被点击的 Item View
     * @param position Item position
     * @param item     Item model
     */
    public abstract void onItemClick(View itemView, int position, M item);

    /**
     * Item 长按监听
     *
     * @param itemView 被点击的 Item View
     * @param position Item Position
     * @param item     Item model
     * @return 如果长按操作被拦截，则返回 {@code true}，否则返回{@code false}
     */
    public boolean onItemLongClick(View itemView, int position, M item) {
        // By default the long press is not consumed, so subclasses only need to implement
        // onItemClick.
        return false;
    }
}
