/*
 * Stateless stream Predicate, shared as one instance, that keeps an OrderPay when
 * PayInfoVOProvider.passesPayFilter accepts it; an element of another type throws
 * ClassCastException.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

/**
 * 支付筛选条件
 */
final class PayFilterPredicate implements Predicate {
    private static final PayFilterPredicate INSTANCE = new PayFilterPredicate();

    private PayFilterPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object pay) {
        return PayInfoVOProvider.passesPayFilter((OrderPay) pay);
    }
}
