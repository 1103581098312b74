/*
 * Stateless stream Predicate, shared as one instance, that keeps an OrderPay when
 * PayInfoVOProvider.isPayValid returns true; an element of another type throws ClassCastException.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

/**
 * 支付数据有效性判断
 */
final class PayValidPredicate implements Predicate {
    private static final PayValidPredicate INSTANCE = new PayValidPredicate();

    private PayValidPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object pay) {
        return PayInfoVOProvider.isPayValid((OrderPay) pay);
    }
}
