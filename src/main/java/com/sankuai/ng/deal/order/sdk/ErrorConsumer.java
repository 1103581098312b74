/*
 * Logs each Throwable under the "OrderOperationImpl" tag through a single shared consumer.
 */
package com.sankuai.ng.deal.order.sdk;

import io.reactivex.functions.Consumer;

import com.sankuai.ng.common.log.LogHelper;

/**
 * Stateless single instance; every error it receives is only logged.
 */
final class ErrorConsumer implements Consumer<Throwable> {

    private static final ErrorConsumer instance = new ErrorConsumer();

    private ErrorConsumer() {
    }

    public static Consumer getInstance() {
        return instance;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        // Nothing is rethrown, so accept returns normally after logging.
        LogHelper.logError("OrderOperationImpl", e);
    }
}
