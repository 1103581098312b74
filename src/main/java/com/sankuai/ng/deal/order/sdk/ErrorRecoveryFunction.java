/*
 * Hands every error to the facade's file-cache recovery for the order id bound at creation, and
 * emits what recoverFromCacheFile returns.
 */
package com.sankuai.ng.deal.order.sdk;

import io.reactivex.functions.Function;

final class ErrorRecoveryFunction implements Function<Throwable, Object> {

    private final OrderOperationImpl facade;

    private final String key;

    private ErrorRecoveryFunction(OrderOperationImpl facade, String key) {
        this.facade = facade;
        this.key = key;
    }

    public static Function create(OrderOperationImpl facade, String key) {
        return new ErrorRecoveryFunction(facade, key);
    }

    @Override
    public Object apply(Throwable err) throws Exception {
        // There is no reload check, so recovery is tried for any error.
        return facade.recoverFromCacheFile(key, err);
    }
}
