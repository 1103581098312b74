/*
 * An Rx Action that, when run, calls OrderDetailPresenter.accessRelease with the held presenter.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order;

class PresenterReleaseAction implements io.reactivex.functions.Action {
    private final OrderDetailPresenter presenter;

    public PresenterReleaseAction(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        OrderDetailPresenter.accessRelease(presenter);
    }
}
