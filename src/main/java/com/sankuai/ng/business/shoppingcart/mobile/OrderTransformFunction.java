package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

/**
 * Maps each order to the stream returned by host.checkServiceFee, so the chain continues with its
 * Boolean.
 */
class OrderTransformFunction implements Function<Order, io.reactivex.ObservableSource<Boolean>> {

    private final AbstractOrderCommonService host;

    public OrderTransformFunction(AbstractOrderCommonService host) {
        this.host = host;
    }

    @Override
    public io.reactivex.ObservableSource<Boolean> apply(Order order) {
        return host.checkServiceFee(order);
    }
}
