/*
 * Tracks an order's cancellation request from none (0) through applied, agreed and rejected to
 * customer-service arbitration (4). getCode converts a nullable constant to its code.
 */
package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.Nullable;

/**
 * 外卖订单取消状态
 */
@Keep
public enum UnifiedWmOrderCancelStatusEnum {
    NO_CANCEL(0, "未申请退单，或者用户撤销取消订单申请"),
    APPLIED(1, "发起取消订单"),
    AGREED(2, "确认取消订单，或者仲裁取消订单成功"),
    REJECTED(3, "驳回取消订单，或者仲裁取消订单失败"),
    ARBITRATING(4,"客服仲裁中");

    /**
     * Fallback for null, so a missing status reads as no cancellation.
     */
    public static final UnifiedWmOrderCancelStatusEnum DEFAULT = NO_CANCEL;

    private final int code;
    private final String description;

    UnifiedWmOrderCancelStatusEnum(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * getCode(null) returns 0, and ARBITRATING returns 4.
     */
    public static int getCode(@Nullable UnifiedWmOrderCancelStatusEnum uwocse) {
        return (uwocse == null ? DEFAULT : uwocse).code;
    }
}
