/*
 * Carries a payment outcome over RxBus: an order number with an optional refresh flag, an error,
 * or nothing at all. Fields that the chosen constructor does not set keep their defaults: false, 0
 * and null.
 */
package com.sankuai.ng.checkout.mobile.pay.event;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * 支付相关事件
 */

public class PayEvent implements BusEvent {
    private boolean needRefresh = false;
    private long orderNo;

    private Throwable error;

    public PayEvent() {
    }

    public PayEvent(long orderNo) {
        this.orderNo = orderNo;
    }

    public PayEvent(long orderNo, boolean needRefresh) {
        this.orderNo = orderNo;
        this.needRefresh = needRefresh;
    }

    public PayEvent(Throwable error) {
        this.error = error;
    }

    /**
     * An order number counts only when it is positive, so the default 0 reads as absent.
     */
    public boolean hasOrderNo() {
        return orderNo > 0;
    }

    public long getOrderNo() {
        return orderNo;
    }

    public boolean getNeedRefresh() {
        return needRefresh;
    }

    public Throwable getError() {
        return error;
    }
}
