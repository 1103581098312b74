/*
 * Shared RxJava error consumer that logs each received value at verbose level. Because of the
 * cast, the value must be a Throwable.
 */
package com.sankuai.erp.waiter.init;

import com.sankuai.erp.standard.logan.LogHelper;

import io.reactivex.functions.Consumer;

class ErrorLogConsumer implements Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    public ErrorLogConsumer() {
    }

    @Override
    public void accept(Object o) {
        LogHelper.verbose((Throwable) o);
    }
}
