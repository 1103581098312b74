/*
 * Shared stateless filter that keeps an OrderWaiMaiPayExtra only when
 * WmPayRefundProvider.isRefundable returns true for it, so stream code can pass the check as a
 * single shared object.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiPayExtra;

final class RefundableFilter implements Predicate<OrderWaiMaiPayExtra> {
    private static final RefundableFilter INSTANCE = new RefundableFilter();

    private RefundableFilter() {
    }

    public static Predicate<OrderWaiMaiPayExtra> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(OrderWaiMaiPayExtra orderWaiMaiPayExtra) {
        return WmPayRefundProvider.isRefundable(orderWaiMaiPayExtra);
    }
}
