/*
 * Bus event carrying a single non-null order id, created only through of(), which stores the
 * string as given.
 */
package com.sankuai.ng.waimai.sdk.presenter.event;

import com.sankuai.ng.rxbus.BusEvent;

import io.reactivex.annotations.NonNull;

/**
 * 最后一次查询的订单id，如果没点击就是头部展示的订单
 */
public final class OrderIdEvent implements BusEvent {

    @NonNull
    public String orderId;

    private OrderIdEvent(@NonNull String orderIdEvent) {
        this.orderId = orderIdEvent;
    }

    @NonNull
    public static OrderIdEvent of(@NonNull String orderIdEvent) {
        return new OrderIdEvent(orderIdEvent);
    }

}
