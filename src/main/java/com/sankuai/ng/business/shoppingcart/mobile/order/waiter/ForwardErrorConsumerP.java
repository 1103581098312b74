/*
 * An error consumer that passes each Throwable to onCancelPackagingError on the presenter it was
 * built with. Values that are not Throwables fail the cast.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import io.reactivex.functions.Consumer;

class ForwardErrorConsumerP implements Consumer {
    private final WaiterOrderDetailPresenter presenter;

    public ForwardErrorConsumerP(WaiterOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        this.presenter.onCancelPackagingError((Throwable) obj);
    }
}
