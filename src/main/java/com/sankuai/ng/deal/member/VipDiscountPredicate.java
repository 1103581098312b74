/*
 * Stateless singleton Predicate for annimon stream filters that keeps only the order discounts
 * VipDiscountUtils.isVipDiscount accepts.
 */
package com.sankuai.ng.deal.member;

import com.annimon.stream.function.Predicate;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;

final class VipDiscountPredicate implements Predicate {
    private static final VipDiscountPredicate INSTANCE = new VipDiscountPredicate();

    private VipDiscountPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object o) {
        // The raw cast throws ClassCastException for other types, while a null element passes the
        // cast and then gives false.
        OrderDiscount orderDiscount = (OrderDiscount) o;
        return VipDiscountUtils.isVipDiscount(orderDiscount);
    }
}
