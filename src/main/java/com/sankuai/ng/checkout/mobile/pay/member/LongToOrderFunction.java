package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

/**
 * Stateless mapper from an id to an Order, so the shared INSTANCE can be reused.
 */
class LongToOrderFunction implements Function<Long, Order> {
    public static final LongToOrderFunction INSTANCE = new LongToOrderFunction();

    public LongToOrderFunction() {
    }

    @Override
    public Order apply(Long id) {
        return MemberPayManager.convert2Order(id);
    }
}
