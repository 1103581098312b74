package com.sankuai.ng.business.shoppingcart.mobile.order;

/**
 * Each run dismisses the loading view of the held presenter (retreat completed).
 */
class PresenterReleaseAction implements io.reactivex.functions.Action {
    private final OrderDetailPresenter presenter;

    public PresenterReleaseAction(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.dismissLoadingView();
    }
}
