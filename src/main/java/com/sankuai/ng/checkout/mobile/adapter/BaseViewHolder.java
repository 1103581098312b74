/*
 * Plain ViewHolder that bounds BaseListAdapter's VH type, adding nothing beyond the item view.
 */
package com.sankuai.ng.checkout.mobile.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
