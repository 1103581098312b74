/*
 * Binds an IOrderCommonService to a Boolean callback. Each value received calls the holder's
 * unlockTable with the stored service and that value, so the service captured at creation is the
 * one used when the result arrives.
 */
package com.sankuai.ng.business.goods.waiter.holder;

import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderCommonService;
import io.reactivex.functions.Consumer;

class OrderSyncConsumer implements Consumer<Boolean> {
    private final GoodsTopHolder holder;
    private final IOrderCommonService orderService;

    public OrderSyncConsumer(final GoodsTopHolder holder, final IOrderCommonService orderService) {
        this.holder = holder;
        this.orderService = orderService;
    }

    @Override
    public void accept(final Boolean flag) throws Exception {
        holder.unlockTable(orderService, flag);
    }
}
