/*
 * Routes any error emitted by an Rx stream to the presenter's logError, which is the only thing
 * accept does with it.
 */
package com.sankuai.ng.checkout.waiter.quickpay.paytype;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer<Throwable> {
    private final QuickPayPresenter presenter;

    public ErrorConsumer(final QuickPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(final Throwable throwable) throws Exception {
        presenter.logError(throwable);
    }
}
