/*
 * Generic RecyclerView holder base; each subclass supplies bind to fill itemView from one item of
 * type T.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ItemViewHolder<T> extends RecyclerView.ViewHolder
{
    public abstract void bind(T t);
    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
