/*
 * Passes each OpResultEvent to the presenter's onPresentGoodsDone, together with the flag fixed at
 * construction. One class therefore serves both flag values of that callback, with one instance
 * per flag.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.deal.common.events.OpResultEvent;

import io.reactivex.functions.Consumer;

class EventBooleanForwardConsumer implements Consumer {
    private final WaiterOrderDetailPresenter presenter;
    private final boolean flag;

    public EventBooleanForwardConsumer(WaiterOrderDetailPresenter presenter, boolean flag) {
        this.presenter = presenter;
        this.flag = flag;
    }

    @Override
    public void accept(Object obj) throws Exception {
        this.presenter.onPresentGoodsDone(this.flag, (OpResultEvent) obj);
    }
}
