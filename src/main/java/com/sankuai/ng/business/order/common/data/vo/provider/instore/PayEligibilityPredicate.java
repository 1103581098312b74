/*
 * Guava predicate, not a stream Predicate, shared as one stateless instance, that keeps an
 * OrderPay when PayInfoVOProvider.isPayEligible returns true; an element of another type throws
 * ClassCastException.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.google.common.base.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

/**
 * 综合资格判断
 */
final class PayEligibilityPredicate implements Predicate {
    private static final PayEligibilityPredicate INSTANCE = new PayEligibilityPredicate();

    private PayEligibilityPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean apply(Object pay) {
        return PayInfoVOProvider.isPayEligible((OrderPay) pay);
    }
}
