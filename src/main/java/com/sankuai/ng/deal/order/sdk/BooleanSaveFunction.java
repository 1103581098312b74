/*
 * Records each Boolean as a flag on the facade under the key bound at creation, and emits whatever
 * markOrderFlag returns.
 */
package com.sankuai.ng.deal.order.sdk;

import io.reactivex.functions.Function;

final class BooleanSaveFunction implements Function<Boolean, Object> {

    private final OrderOperationImpl facade;

    private final String key;

    private BooleanSaveFunction(OrderOperationImpl facade, String key) {
        this.facade = facade;
        this.key = key;
    }

    public static Function create(OrderOperationImpl facade, String key) {
        return new BooleanSaveFunction(facade, key);
    }

    @Override
    public Object apply(Boolean bool) throws Exception {
        // Each emitted value calls markOrderFlag again with the same key.
        return facade.markOrderFlag(key, bool);
    }
}
