/*
 * Bus event carrying a single non-null order number string; of() is the only way to create one and
 * passes the value straight through.
 */
package com.sankuai.ng.waimai.sdk.presenter.event;

import com.sankuai.ng.rxbus.BusEvent;

import io.reactivex.annotations.NonNull;

/**
 * 订单编号
 */
public final class OrderNoEvent implements BusEvent {

    @NonNull
    public String orderNo;

    private OrderNoEvent(@NonNull String orderNoEvent) {
        this.orderNo = orderNoEvent;
    }

    @NonNull
    public static OrderNoEvent of(@NonNull String orderNoEvent) {
        return new OrderNoEvent(orderNoEvent);
    }

}
