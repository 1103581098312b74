/*
 * RxJava consumer that, for each Boolean, calls presenter.printPrepayRequestInternal with the
 * IOrderCommonService captured at construction.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderCommonService;

import io.reactivex.functions.Consumer;

class OrderCommonBooleanConsumer implements Consumer {
    private final WaiterOrderDetailPresenter presenter;
    private final IOrderCommonService orderCommonService;

    public OrderCommonBooleanConsumer(WaiterOrderDetailPresenter presenter, IOrderCommonService orderCommonService) {
        this.presenter = presenter;
        this.orderCommonService = orderCommonService;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The service used here is the one chosen when the stream was set up, not one looked up at
        // the moment the value arrives.
        this.presenter.printPrepayRequestInternal(this.orderCommonService, (Boolean) obj);
    }
}
