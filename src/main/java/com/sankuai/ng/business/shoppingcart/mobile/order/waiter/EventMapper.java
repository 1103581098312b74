/*
 * Stateless RxJava mapping function that replaces each OpResultEvent with the value
 * WaiterOrderDetailPresenter.isEventNotNull returns for it.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.deal.common.events.OpResultEvent;

import io.reactivex.functions.Function;

class EventMapper implements Function {
    public static final EventMapper INSTANCE = new EventMapper();

    public EventMapper() {
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return WaiterOrderDetailPresenter.isEventNotNull((OpResultEvent) obj);
    }
}
