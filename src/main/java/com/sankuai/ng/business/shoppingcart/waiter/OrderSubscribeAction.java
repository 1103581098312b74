/*
 * ObservableOnSubscribe that, on each subscription, has the captured OrderCommonService show a
 * number input dialog. It passes the stored order id, remark, type and activity, plus that
 * subscription's emitter.
 */
package com.sankuai.ng.business.shoppingcart.waiter;

import android.support.v4.app.FragmentActivity;

/**
 * Subscribe action delegating to the order service
 */
class OrderSubscribeAction implements io.reactivex.ObservableOnSubscribe {
    private final OrderCommonService orderService;
    private final String orderId;
    private final String remark;
    private final int type;
    private final FragmentActivity activity;

    public OrderSubscribeAction(OrderCommonService orderService, String orderId, String remark, int type, FragmentActivity activity) {
        this.orderService = orderService;
        this.orderId = orderId;
        this.remark = remark;
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter data) throws Exception {
        // The emitter is handed over unfinished, so the values and completion subscribers see
        // depend on how showNumberInputDialog uses it. Each new subscriber triggers its own call.
        orderService.showNumberInputDialog(orderId, remark, type, activity, data);
    }
}
