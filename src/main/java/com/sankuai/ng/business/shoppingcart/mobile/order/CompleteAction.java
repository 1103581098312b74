package com.sankuai.ng.business.shoppingcart.mobile.order;

/**
 * Each run dismisses the loading view of the held presenter (cancel retreat completed).
 */
class CompleteAction implements io.reactivex.functions.Action {
    private final OrderDetailPresenter presenter;

    public CompleteAction(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.dismissLoadingView();
    }
}
