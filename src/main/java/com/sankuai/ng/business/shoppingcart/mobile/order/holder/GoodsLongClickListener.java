/*
 * Routes a row's long press to GoodsItemHolder.onItemLongClick, holding the holder so the call
 * reaches its current clickListener.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.holder;

import android.view.View;

class GoodsLongClickListener implements View.OnLongClickListener {

    private final GoodsItemHolder holder;

    public GoodsLongClickListener(GoodsItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        return holder.onItemLongClick(v);
    }
}
