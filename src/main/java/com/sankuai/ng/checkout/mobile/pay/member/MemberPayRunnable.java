/*
 * Action that, when run, asks the held OrderObserver to retry with the order number captured at
 * construction.
 */
package com.sankuai.ng.checkout.mobile.pay.member;

import io.reactivex.functions.Action;

class MemberPayRunnable implements Action {
    private final OrderObserver handler;
    private final String orderNo;

    public MemberPayRunnable(OrderObserver handler, String orderNo) {
        this.handler = handler;
        this.orderNo = orderNo;
    }

    @Override
    public void run() throws Exception {
        handler.retry(orderNo);
    }
}
