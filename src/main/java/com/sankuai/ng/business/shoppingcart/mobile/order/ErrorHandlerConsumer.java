package com.sankuai.ng.business.shoppingcart.mobile.order;

/**
 * Sends errors to handleRetreatCheckError, which is separate from the retreat and pay error
 * paths.
 */
class ErrorHandlerConsumer implements io.reactivex.functions.Consumer<Throwable> {
    private final OrderDetailPresenter presenter;

    public ErrorHandlerConsumer(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.handleRetreatCheckError(throwable);
    }
}
