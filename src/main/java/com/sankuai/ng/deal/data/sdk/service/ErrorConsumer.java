package com.sankuai.ng.deal.data.sdk.service;

import io.reactivex.functions.Consumer;

/**
 * Stateless singleton that passes each received error to handleError.
 */
final class ErrorConsumer implements Consumer {
    private static final ErrorConsumer INSTANCE = new ErrorConsumer();

    private ErrorConsumer() {}

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object o) {
        try {
            // Anything handleError throws escapes unwrapped; input that is not a Throwable fails
            // with ClassCastException.
            OrderDataServiceImpl.handleError((Throwable) o);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
