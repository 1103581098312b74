package com.sankuai.ng.checkout.mobile.pay.member;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import java.util.List;

/**
 * Tests each OrderPay against the captured trade numbers through TradePayingChecker.isPayingTrade.
 * The list is held by reference.
 */
class OrderPayPredicate implements Predicate<OrderPay> {
    private final List<String> payList;

    public OrderPayPredicate(List<String> payList) {
        this.payList = payList;
    }

    @Override
    public boolean test(OrderPay orderPay) {
        return TradePayingChecker.isPayingTrade(payList, orderPay);
    }
}
