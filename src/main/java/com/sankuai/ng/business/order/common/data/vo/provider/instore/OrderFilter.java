/*
 * Stateless singleton Guava Predicate: apply casts each input to CouponInfoVO and returns the
 * verdict of PayInfoVOProvider.lambda$parseSetMealDetail$84, so other types throw
 * ClassCastException.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.google.common.base.Predicate;
import com.sankuai.ng.business.order.common.data.vo.instore.CouponInfoVO;

final class OrderFilter implements Predicate {

    private static final OrderFilter INSTANCE = new OrderFilter();

    private OrderFilter() {
    }


    public static Predicate getInstance() {
        return INSTANCE;
    }


    @Override
    public boolean apply(Object obj) {
        return PayInfoVOProvider.lambda$parseSetMealDetail$84((CouponInfoVO) obj);
    }
}
