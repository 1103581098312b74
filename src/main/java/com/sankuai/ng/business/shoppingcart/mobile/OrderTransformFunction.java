package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

/**
 * Maps each order to the stream returned by host.checkServiceFee, so the chain continues with the
 * order once any running service fee is confirmed.
 */
class OrderTransformFunction implements Function<Order, io.reactivex.ObservableSource<Order>> {

    private final AbstractOrderCommonService host;

    public OrderTransformFunction(AbstractOrderCommonService host) {
        this.host = host;
    }

    @Override
    public io.reactivex.ObservableSource<Order> apply(Order order) {
        return host.checkServiceFee(order);
    }
}
