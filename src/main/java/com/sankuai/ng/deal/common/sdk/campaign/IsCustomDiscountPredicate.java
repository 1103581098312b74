/*
 * Stateless shared predicate that accepts only OrderDiscount values in CUSTOM mode.
 * getAllDiscounts uses it to select custom discounts before CustomDiscountFunction wraps them.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

final class IsCustomDiscountPredicate implements Predicate {

    private static final IsCustomDiscountPredicate INSTANCE = new IsCustomDiscountPredicate();

    private IsCustomDiscountPredicate(){}

    public static Predicate getInstance(){
        return INSTANCE;
    }

    @Override
    public boolean test(Object t) {
        OrderDiscount discount = (OrderDiscount)t;
        return discount.getDiscountMode() == DiscountMode.CUSTOM;
    }
}
