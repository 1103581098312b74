/*
 * A Predicate over OrderPay that captures one reference pay when it is created. Each candidate is
 * then tested against that pay through OrderFormatUtils.access$27300.
 */
package com.sankuai.ng.business.order.utils;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

final class OrderPayPredicate implements Predicate<OrderPay> {

    private final OrderPay pay;

    private OrderPayPredicate(OrderPay pay) {
        this.pay = pay;
    }

    public static Predicate<OrderPay> of(OrderPay pay) {
        return new OrderPayPredicate(pay);
    }

    @Override
    public boolean test(OrderPay orderPay) {
        // The captured pay is passed first and the candidate second.
        return OrderFormatUtils.access$27300(pay, orderPay);
    }
}
