/*
 * Stateless stream Predicate, shared as one instance, that keeps an OrderPay when
 * PayInfoVOProvider.checkPayStatus returns true; an element of another type throws
 * ClassCastException.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

/**
 * PayStatus 判断
 */
final class PayStatusPredicate implements Predicate {
    private static final PayStatusPredicate INSTANCE = new PayStatusPredicate();

    private PayStatusPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object pay) {
        return PayInfoVOProvider.checkPayStatus((OrderPay) pay);
    }
}
