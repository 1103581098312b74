package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

/**
 * Keeps order goods that isComboOrderGoods accepts. Elements must be OrderGoods, or the cast throws
 * ClassCastException.
 */
final class OrderGoodsFeedingFilter implements com.annimon.stream.function.Predicate {
    private static final OrderGoodsFeedingFilter INSTANCE = new OrderGoodsFeedingFilter();

    private OrderGoodsFeedingFilter() {
    }

    public static com.annimon.stream.function.Predicate instance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object goods) {
        return ShoppingCartOperationImpl.isComboOrderGoods((OrderGoods) goods);
    }
}
