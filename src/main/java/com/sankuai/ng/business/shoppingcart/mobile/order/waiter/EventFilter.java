/*
 * Stateless RxJava predicate that lets through only the OpResultEvent items that
 * WaiterOrderDetailPresenter.isKdsStrikeEvent accepts, dropping the rest.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.deal.common.events.OpResultEvent;

import io.reactivex.functions.Predicate;

class EventFilter implements Predicate {
    public static final EventFilter INSTANCE = new EventFilter();

    public EventFilter() {
    }

    @Override
    public boolean test(Object obj) throws Exception {
        return WaiterOrderDetailPresenter.isKdsStrikeEvent((OpResultEvent) obj);
    }
}
