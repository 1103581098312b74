package com.sankuai.ng.deal.order.sdk;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Binds the reload flag and order id at creation. On reload an error falls back to the file
 * cache; otherwise it is passed on.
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
        // Recovery from the file cache is tried only for reload requests.
        if (force) {
            return facade.recoverFromCacheFile(key, error);
        }
        return Observable.error(error);
    }
}
