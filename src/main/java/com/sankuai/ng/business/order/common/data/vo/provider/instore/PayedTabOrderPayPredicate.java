/*
 * The same rule as PayedOrderPayPredicate, used by OnlineOrderTabListVOProvider: null entries and
 * zero-paid entries are dropped from payList.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.order.common.data.to.instore.OnlineOrderPay;

/**
 * 仅保留实付金额不为0的支付方式
 */
final class PayedTabOrderPayPredicate implements Predicate<OnlineOrderPay> {

    private static final PayedTabOrderPayPredicate INSTANCE = new PayedTabOrderPayPredicate();

    private PayedTabOrderPayPredicate() {
    }

    public static Predicate<OnlineOrderPay> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(OnlineOrderPay value) {
        // Negative paid amounts are kept.
        return value != null && value.payed != 0;
    }
}
