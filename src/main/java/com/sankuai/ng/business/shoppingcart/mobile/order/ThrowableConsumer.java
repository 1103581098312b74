/*
 * Sends every Throwable to presenter.handleRetreatError, the retreat flow's own error handler.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order;

class ThrowableConsumer implements io.reactivex.functions.Consumer<Throwable> {
    private final OrderDetailPresenter presenter;

    public ThrowableConsumer(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.handleRetreatError(throwable);
    }
}
