package com.sankuai.ng.checkout.mobile.pay.member;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import java.util.List;

/**
 * Tests each OrderPay against the whole captured list through PayingChecker.isPayingTrade. The
 * list is held by reference.
 */
class OrderPayPredicate implements Predicate<OrderPay> {
    private final List<OrderPay> payList;

    public OrderPayPredicate(List<OrderPay> payList) {
        this.payList = payList;
    }

    @Override
    public boolean test(OrderPay orderPay) {
        return PayingChecker.isPayingTrade(payList, orderPay);
    }
}
