package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

/**
 * Stateless shared instance; each element is cast to OrderGoods and judged by
 * CalculateBanquetTask.isFeedingGoods.
 */
final class OrderGoodsPredicate implements com.annimon.stream.function.Predicate {
    private static final OrderGoodsPredicate INSTANCE = new OrderGoodsPredicate();

    private OrderGoodsPredicate() {
    }

    public static com.annimon.stream.function.Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object o) {
        return CalculateBanquetTask.isFeedingGoods((OrderGoods) o);
    }
}
