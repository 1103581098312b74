/*
 * Shared error handler for reportBaseInfoAsync's chain; a throwable raised while building or
 * writing the report goes to logReportError.
 */
package com.sankuai.erp.waiter.init.loganlog;

import io.reactivex.functions.Consumer;

final class ReportErrorConsumer implements Consumer<Throwable>{
    public static final ReportErrorConsumer INSTANCE = new ReportErrorConsumer();

    @Override
    public void accept(Throwable throwable) throws Exception {
        LoganInitHelper.logReportError(throwable);
    }
}
