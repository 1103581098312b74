/*
 * Stateless stream Predicate, shared as one instance, that keeps an OrderPay when
 * PayInfoVOProvider.isDefaultPay returns true; an element of another type throws
 * ClassCastException.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

/**
 * "默认支付"判断
 */
final class PayDefaultPredicate implements Predicate {
    private static final PayDefaultPredicate INSTANCE = new PayDefaultPredicate();

    private PayDefaultPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object pay) {
        return PayInfoVOProvider.isDefaultPay((OrderPay) pay);
    }
}
