/*
 * Shared stateless predicate that accepts an order discount only when its status is STORAGE, PLACE
 * or PLACE_PAYING, so hasUnmergeableDiscount ignores discounts in any other status.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;

final class ActiveDiscountPredicate implements Predicate<OrderDiscount> {
    private static final ActiveDiscountPredicate INSTANCE = new ActiveDiscountPredicate();

    private ActiveDiscountPredicate() {
    }

    public static Predicate<OrderDiscount> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(OrderDiscount orderDiscount) {
        // The status is read up to three times; a null status matches none of the three and gives
        // false.
        return orderDiscount.getStatus() == OrderDiscountStatusEnum.STORAGE
                || orderDiscount.getStatus() == OrderDiscountStatusEnum.PLACE
                || orderDiscount.getStatus() == OrderDiscountStatusEnum.PLACE_PAYING;
    }
}
