/*
 * Bus event carrying an order id with its platform. Before the event is built, of() collapses the
 * platform to one of three values, so subscribers never see any other.
 */
package com.sankuai.ng.waimai.sdk.presenter.event;

import com.sankuai.ng.rxbus.BusEvent;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;

import io.reactivex.annotations.NonNull;

/**
 * 当前订单的平台来源
 */
public final class OrderLiteEvent implements BusEvent {

    @NonNull
    public WmPlatformTypeEnum platform;

    @NonNull
    public String orderId;

    private OrderLiteEvent(@NonNull WmPlatformTypeEnum platform, @NonNull String orderId) {
        this.orderId = orderId;
        this.platform = platform;
    }

    @NonNull
    public static OrderLiteEvent of(@NonNull WmPlatformTypeEnum platform, @NonNull String orderId) {
        // Calling equals on the constants keeps a null platform from throwing. Null matches
        // neither constant and is sent as OPEN_PLATFORM, as is any value other than SELF_RUN or
        // SELF_PICK.
        if (WmPlatformTypeEnum.SELF_RUN.equals(platform) || WmPlatformTypeEnum.SELF_PICK.equals(platform)) {
            return new OrderLiteEvent(platform, orderId);
        } else {
            // 非商家自配、到店自提的订单统一按开放平台处理
            return new OrderLiteEvent(WmPlatformTypeEnum.OPEN_PLATFORM, orderId);
        }
    }

    @Override
    public String toString() {
        return "OrderLiteEvent{" +
                "platform=" + platform +
                ", orderId='" + orderId + '\'' +
                '}';
    }
}
