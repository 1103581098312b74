/*
 * Defines order statuses as code and label pairs, in ascending code order from 1000 to 1600 plus
 * 1999 for unknown; the whole enum is marked deprecated. getCode converts a nullable constant to
 * its code and uses DEFAULT for null.
 */
package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.Nullable;

/**
 * 外卖订单状态
 */
@Keep
@Deprecated
public enum ExternalWmOrderStatusEnum {

    EXT_RECEIVED(1000, "待接单"),
    EXT_CONFIRMED(1100, "待制作"),
    EXT_PREPARING(1125, "待出餐"),
    EXT_PREPARED(1150, "待配送"),
    EXT_DELIVERING(1200, "配送中"),
    EXT_DELIVERED(1300, "已送达"),
    EXT_FINISHED(1400, "已完成"),
    EXT_REFUNDED_OR_CANCELLED(1500, "已取消退款"),
    @Deprecated
    EXT_REFUNDING_OR_CANCELLING(1600, "取消退款中"),
    EXT_UNKNOWN(1999, "未知状态");

    /**
     * Fallback for null input to getCode, giving code 1999.
     */
    public static final ExternalWmOrderStatusEnum DEFAULT = EXT_UNKNOWN;

    private final int code;
    private final String description;

    ExternalWmOrderStatusEnum(int code, String description) {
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
     * Returns 1999 for null and otherwise the argument's own code; for example, EXT_PREPARING
     * gives 1125.
     */
    public static int getCode(@Nullable ExternalWmOrderStatusEnum ewose) {
        return (ewose == null ? DEFAULT : ewose).code;
    }
}
