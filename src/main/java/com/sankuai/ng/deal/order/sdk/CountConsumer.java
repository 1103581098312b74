package com.sankuai.ng.deal.order.sdk;

import io.reactivex.functions.Consumer;

/**
 * Binds a key at creation, so each emitted count is recorded under that key.
 */
final class CountConsumer implements Consumer<Integer> {

    private final String key;

    private CountConsumer(String key) {
        this.key = key;
    }

    public static Consumer create(String key) {
        return new CountConsumer(key);
    }

    @Override
    public void accept(Integer count) throws Exception {
        OrderOperationImpl.recordCount(key, count);
    }
}
