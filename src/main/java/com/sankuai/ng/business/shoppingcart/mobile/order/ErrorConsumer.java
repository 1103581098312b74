/*
 * An Rx error consumer that passes any Throwable to the held presenter's handlePayFlowError.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order;

class ErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    private final OrderDetailPresenter presenter;

    public ErrorConsumer(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        presenter.handlePayFlowError(throwable);
    }
}
