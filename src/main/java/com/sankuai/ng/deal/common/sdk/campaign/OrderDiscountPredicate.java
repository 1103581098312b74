package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Predicate;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;

/**
 * Works on the ls.order.bo OrderDiscount, not the data.sdk OrderDiscount used by the other
 * discount predicates.
 */
final class OrderDiscountPredicate implements Predicate<OrderDiscount> {
    private static final OrderDiscountPredicate INSTANCE = new OrderDiscountPredicate();

    private OrderDiscountPredicate(){
    }

    public static Predicate<OrderDiscount> getInstance() {
        return INSTANCE;
    }

    /**
     * Evaluates this predicate on the given input.
     *
     * @param orderDiscount the input to check
     * @return {@code true} if input matches the predicate,
     * otherwise {@code false}
     */
    @Override
    public boolean test(OrderDiscount orderDiscount) {
        // The decision is delegated to CampaignCalculateHelper.isOrderDiscount.
        return orderDiscount.getStatus() == DiscountStatusEnum.STORAGE.getStatus().intValue();
    }
}
