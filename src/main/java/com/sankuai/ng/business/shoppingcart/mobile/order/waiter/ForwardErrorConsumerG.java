/*
 * An error consumer that passes each Throwable to onPresentGoodsError on the presenter it was
 * built with. Values that are not Throwables fail the cast.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import io.reactivex.functions.Consumer;

class ForwardErrorConsumerG implements Consumer {
    private final WaiterOrderDetailPresenter presenter;

    public ForwardErrorConsumerG(WaiterOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        this.presenter.onPresentGoodsError((Throwable) obj);
    }
}
