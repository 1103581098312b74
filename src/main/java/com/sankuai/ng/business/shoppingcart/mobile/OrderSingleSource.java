/*
 * Single source that, on every subscription, hands its stored order and payload with the emitter
 * to showCustomerTicketDialog; the Single ends only when that method signals the emitter.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

class OrderSingleSource implements io.reactivex.SingleOnSubscribe
{
    private final Order order;
    private final Object payload;
    public OrderSingleSource(Order order, Object payload) {
        this.order = order;
        this.payload = payload;
    }

    @Override
    public void subscribe(io.reactivex.SingleEmitter emitter) throws Exception {
        BaseOrderFlowService.showCustomerTicketDialog(order, payload, emitter);
    }
}
