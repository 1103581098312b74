/*
 * A Predicate over OrderPay bound to a raw List supplied by the caller. Each test hands that list
 * and the pay to OrderFormatUtils.access$26200.
 */
package com.sankuai.ng.business.order.utils;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import java.util.List;

final class OrderPayListFilter implements Predicate<OrderPay> {


    /**
     * Keeps the reference passed to of without copying it, so changes the caller makes to the list
     * are seen by later tests.
     */
    private final List list;

    private OrderPayListFilter(List list) {
        this.list = list;
    }

    public static Predicate<OrderPay> of(List list) {
        return new OrderPayListFilter(list);
    }


    @Override
    public boolean test(OrderPay pay) {
        return OrderFormatUtils.access$26200(list, pay);
    }
}
