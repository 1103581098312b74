/*
 * Error handler for the table-list request chain; it passes the failure to
 * TablePresenter.logRequestError, which logs its message. One stateless INSTANCE is shared.
 */
package com.sankuai.ng.mobile.table;

import io.reactivex.functions.Consumer;

class RequestErrorConsumer implements Consumer<Throwable> {
    public static final RequestErrorConsumer INSTANCE = new RequestErrorConsumer();

    public RequestErrorConsumer() {
    }

    @Override
    public void accept(Throwable value) throws Exception {
        TablePresenter.logRequestError(value);
    }
}
