package com.sankuai.ng.deal.data.sdk.service;

import io.reactivex.functions.Consumer;

/**
 * Stateless singleton that ignores each received error.
 */
final class ErrorConsumer implements Consumer {
    private static final ErrorConsumer INSTANCE = new ErrorConsumer();

    private ErrorConsumer() {}

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object o) {
        // 忽略异常: a failed save keeps the locally written cache copy.
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
