/*
 * RxJava error consumer that only logs the throwable through LogHelper.logError. It holds no
 * state, so the single INSTANCE can be shared.
 */
package com.sankuai.ng.checkout.waiter;

import com.sankuai.ng.common.log.LogHelper;

import io.reactivex.functions.Consumer;

class ReportErrorConsumer implements Consumer<Throwable> {
    public static final ReportErrorConsumer INSTANCE = new ReportErrorConsumer();

    @Override
    public void accept(Throwable throwable) throws Exception {
        LogHelper.logError(throwable);
    }
}
