/*
 * Bus event pairing a required platform type with an order id that may be null. Both are stored as
 * given by the private constructor behind of().
 */
package com.sankuai.ng.waimai.sdk.presenter.event;

import com.sankuai.ng.rxbus.BusEvent;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

/**
 * 最后一次查询的订单id，如果没点击就是头部展示的订单
 */
public final class OrderDetailEvent implements BusEvent {

    @NonNull
    public WmPlatformTypeEnum platform;

    /**
     * Nullable, so subscribers must check it before use; of() passes it through unchanged,
     * including a null.
     */
    @Nullable
    public String orderId;


    private OrderDetailEvent(@NonNull WmPlatformTypeEnum platform, @Nullable String orderIdEvent) {
        this.orderId = orderIdEvent;
        this.platform = platform;
    }

    @NonNull
    public static OrderDetailEvent of(@NonNull WmPlatformTypeEnum platform, @Nullable String orderIdEvent) {
        return new OrderDetailEvent(platform, orderIdEvent);
    }

    @Override
    @NonNull
    public String toString() {
        return "OrderDetailEvent{" +
                "platform='" + platform + '\'' +
                "orderId='" + orderId + '\'' +
                '}';
    }
}
