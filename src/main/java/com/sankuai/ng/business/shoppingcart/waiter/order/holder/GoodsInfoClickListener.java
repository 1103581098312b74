/*
 * Click listener for a goods row's more button. It keeps the bound OrderItemVO and asks the holder
 * to open the goods info dialog for it, passing the clicked view along.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order.holder;

import android.view.View;

import com.sankuai.ng.business.shoppingcart.mobile.order.bean.OrderItemVO;

class GoodsInfoClickListener implements View.OnClickListener {
    private final GoodsItemHolder holder;
    private final OrderItemVO orderItem;

    public GoodsInfoClickListener(final GoodsItemHolder holder, final OrderItemVO orderItem) {
        this.holder = holder;
        this.orderItem = orderItem;
    }

    @Override
    public void onClick(final View view) {
        this.holder.showGoodsInfo(this.orderItem, view);
    }
}
