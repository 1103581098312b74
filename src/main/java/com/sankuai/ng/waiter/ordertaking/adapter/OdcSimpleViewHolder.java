/*
 * Wraps an item view in a RecyclerView.ViewHolder with no fields or binding logic of its own.
 */
package com.sankuai.ng.waiter.ordertaking.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class OdcSimpleViewHolder extends RecyclerView.ViewHolder {

    public OdcSimpleViewHolder( @NonNull View itemView) {
        super(itemView);
    }

}
