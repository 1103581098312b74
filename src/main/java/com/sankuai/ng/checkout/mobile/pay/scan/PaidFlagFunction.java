package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.functions.Function;

/**
 * Combines the captured pay with the incoming flag into an OrderPay through the static converter.
 */
class PaidFlagFunction implements Function<Boolean, OrderPay> {
    private final OrderPay orderPay;

    public PaidFlagFunction(OrderPay orderPay) {
        this.orderPay = orderPay;
    }

    @Override
    public OrderPay apply(Boolean aBoolean) {
        return ScanPayManager.convert2OnlinePayEntity(orderPay, aBoolean);
    }
}
