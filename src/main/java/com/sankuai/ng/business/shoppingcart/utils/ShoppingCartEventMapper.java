/*
 * Maps any result event to the discount state captured at creation, so a chain ending here emits
 * that same state once per event.
 */
package com.sankuai.ng.business.shoppingcart.utils;

import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.shoppingcart.sdk.CartDiscountState;

import io.reactivex.functions.Function;

/**
 * 购物车事件映射
 */
final class ShoppingCartEventMapper implements Function<OpResultEvent, CartDiscountState> {
    private final CartDiscountState operation;

    private ShoppingCartEventMapper(CartDiscountState operation) {
        this.operation = operation;
    }

    /**
     * Each call wraps its own state, and the returned mapper always yields that one instance.
     */
    public static Function<OpResultEvent, CartDiscountState> of(CartDiscountState operation) {
        return new ShoppingCartEventMapper(operation);
    }

    @Override
    public CartDiscountState apply(OpResultEvent opResultEvent) throws Exception {
        // The event itself is not read; the captured state is the chain's result.
        return operation;
    }
}
