/*
 * Shared, stateless RxBus error callback that forwards every stream error to
 * ForceOffManager.handleError.
 */
package com.sankuai.ng.account.waiter.forceoff;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer<Throwable> {

    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public void accept(Throwable t) throws Exception {
        ForceOffManager.handleError(t);
    }
}
