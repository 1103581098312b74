/*
 * RxJava Action whose only work is calling hideLoading on the OrderCommonService it was built
 * with, each time the stream runs it.
 */
package com.sankuai.ng.business.shoppingcart.waiter;

import io.reactivex.functions.Action;

/**
 * Action delegating to the order service
 */
class OrderCommonRunAction implements Action {
    private final OrderCommonService orderService;

    public OrderCommonRunAction(OrderCommonService orderService) {
        this.orderService = orderService;
    }

    @Override
    public void run() {
        orderService.hideLoading();
    }
}
