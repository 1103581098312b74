/*
 * Plain RecyclerView view holder used as the common bound for BaseListAdapter's holder type.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.coupon;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

}
