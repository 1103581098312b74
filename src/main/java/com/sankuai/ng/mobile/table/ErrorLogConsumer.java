/*
 * Logs any failure of the presenter's throttled table-request stream through
 * TablePresenter.logRequestSendError; one shared, stateless INSTANCE serves as that stream's error
 * handler.
 */
package com.sankuai.ng.mobile.table;

import io.reactivex.functions.Consumer;

class ErrorLogConsumer implements Consumer<Throwable> {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    public ErrorLogConsumer() {
    }

    @Override
    public void accept(Throwable value) throws Exception {
        TablePresenter.logRequestSendError(value);
    }
}
