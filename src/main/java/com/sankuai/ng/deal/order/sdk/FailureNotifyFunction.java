package com.sankuai.ng.deal.order.sdk;

import io.reactivex.functions.Function;

/**
 * Binds the force flag and key at creation. Each error is passed with them to the facade's
 * notifyFailure, and that result is returned.
 */
final class FailureNotifyFunction implements Function<Throwable, Object> {

    private final OrderOperationImpl facade;

    private final boolean force;

    private final String key;

    private FailureNotifyFunction(OrderOperationImpl facade, boolean force, String key) {
        this.facade = facade;
        this.force = force;
        this.key = key;
    }

    public static Function create(OrderOperationImpl facade, boolean force, String key) {
        return new FailureNotifyFunction(facade, force, key);
    }

    @Override
    public Object apply(Throwable error) throws Exception {
        return facade.notifyFailure(force, key, error);
    }
}
