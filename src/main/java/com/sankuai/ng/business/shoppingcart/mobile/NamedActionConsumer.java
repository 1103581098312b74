/*
 * Forwards each item, cast to Boolean, to observer.onManualLoadResult along with the orderId
 * captured at construction, so every result reaches the observer paired with that order id.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.functions.Consumer;

class NamedActionConsumer implements Consumer<Object> {
    private final ManualLoadObserver observer;
    private final String orderId;

    public NamedActionConsumer(ManualLoadObserver observer, String orderId) {
        this.observer = observer;
        this.orderId = orderId;
    }

    @Override
    public void accept(Object o) throws Exception {
        observer.onManualLoadResult(orderId, (Boolean) o);
    }
}
