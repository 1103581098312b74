/*
 * Click handler for one row: it holds the view holder and the item bound at that time, and
 * forwards each click to the holder's onItemClick.
 */
package com.sankuai.ng.business.shoppingcart.mobile.select;

import android.view.View;

import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;

class ItemClickListener implements View.OnClickListener {
    private final GoodsViewHolder viewHolder;
    private final BatchSelectGoodsItem item;

    public ItemClickListener(GoodsViewHolder viewHolder, BatchSelectGoodsItem item) {
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        viewHolder.onItemClick(item, v);
    }
}
