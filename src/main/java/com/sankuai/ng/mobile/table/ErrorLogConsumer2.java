/*
 * Rx error handler that writes each received throwable to the shared error log. It holds no state,
 * so the static INSTANCE can be reused across subscriptions.
 */
package com.sankuai.ng.mobile.table;

import com.sankuai.ng.common.log.LogHelper;

import io.reactivex.functions.Consumer;

class ErrorLogConsumer2 implements Consumer<Throwable> {
    public static final ErrorLogConsumer2 INSTANCE = new ErrorLogConsumer2();

    public ErrorLogConsumer2() {
    }

    @Override
    public void accept(Throwable throwable) {
        LogHelper.logError(throwable);
    }
}
