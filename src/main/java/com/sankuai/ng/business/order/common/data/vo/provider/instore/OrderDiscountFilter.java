/*
 * Stateless singleton annimon-stream Predicate: test casts each element to OrderDiscount and
 * returns the verdict of PayInfoVOProvider.lambda$convert$31, so a non-OrderDiscount element
 * throws ClassCastException.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

final class OrderDiscountFilter implements Predicate {

    private static final OrderDiscountFilter INSTANCE = new OrderDiscountFilter();

    private OrderDiscountFilter() {
    }


    public static Predicate getInstance() {
        return INSTANCE;
    }


    @Override
    public boolean test(Object obj) {
        return PayInfoVOProvider.lambda$convert$31((OrderDiscount) obj);
    }
}
