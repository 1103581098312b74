/*
 * A singleton Predicate that passes an OrderDiscount unless its status is PLACE_INVALID. Input of
 * any other type fails with a ClassCastException; the predicate filters discounts before their
 * details are checked.
 */
package com.sankuai.ng.deal.common.sdk.campaign.builder;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;

final class DiscountValidPredicate implements Predicate {
    private static final DiscountValidPredicate INSTANCE = new DiscountValidPredicate();

    public static Predicate getInstance() {
        return INSTANCE;
    }

    private DiscountValidPredicate() {
    }

    @Override
    public boolean test(Object value) {
        OrderDiscount item = (OrderDiscount) value;
        return item.getStatus() != OrderDiscountStatusEnum.PLACE_INVALID;
    }
}
