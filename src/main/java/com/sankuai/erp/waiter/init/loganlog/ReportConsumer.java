/*
 * Carries the report source through the RxJava chain started by reportBaseInfoAsync and, on the io
 * thread, hands it with the emitted value to reportBaseInfoTask.
 */
package com.sankuai.erp.waiter.init.loganlog;

import io.reactivex.functions.Consumer;

final class ReportConsumer implements Consumer<Integer> {
    private final String source;

    public ReportConsumer(String source) {
        this.source = source;
    }

    @Override
    public void accept(Integer o) throws Exception {
        LoganInitHelper.reportBaseInfoTask(this.source, o);
    }
}
