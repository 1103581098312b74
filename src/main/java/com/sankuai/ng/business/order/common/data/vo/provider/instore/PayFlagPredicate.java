/*
 * Stateless stream Predicate, shared as one instance, that keeps an OrderPay when
 * PayInfoVOProvider.hasPayFlag returns true; other element types throw ClassCastException.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

/**
 * Pay 标志位判断
 */
final class PayFlagPredicate implements Predicate {
    private static final PayFlagPredicate INSTANCE = new PayFlagPredicate();

    private PayFlagPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object pay) {
        return PayInfoVOProvider.hasPayFlag((OrderPay) pay);
    }
}
