package com.sankuai.ng.business.shoppingcart.mobile.order;

/**
 * Each run calls accessOnComplete for the held presenter.
 */
class CompleteAction implements io.reactivex.functions.Action {
    private final OrderDetailPresenter presenter;

    public CompleteAction(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        OrderDetailPresenter.accessOnComplete(presenter);
    }
}
