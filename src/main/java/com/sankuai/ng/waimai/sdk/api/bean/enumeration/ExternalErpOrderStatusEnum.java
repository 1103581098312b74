/*
 * Lists ERP order statuses, each pairing an integer code with a Chinese label. The static getCode
 * turns a possibly null constant into its code, using DEFAULT for null.
 */
package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.Nullable;

/**
 * 外卖ERP订单状态
 */
@Keep
public enum ExternalErpOrderStatusEnum {

    ERP_RECEIVED(1000, "待接单"),
    ERP_CONFIRMED(1100, "待配送"),
    ERP_DELIVERING(1200, "配送中"),
    ERP_FINISHED(1300, "已完成"),
    ERP_REFUNDED_OR_CANCELLED(1400, "已取消已退款"),
    ERP_REFUNDING_OR_CANCELLING(1200, "取消退款中"),
    ERP_UNKNOWN(1999, "未知状态");


    /**
     * Fallback that getCode uses for null input; it gives code 1999.
     */
    public static final ExternalErpOrderStatusEnum DEFAULT = ERP_UNKNOWN;

    private final int code;
    private final String description;

    ExternalErpOrderStatusEnum(int code, String description) {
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
     * Accepts null: getCode(null) returns 1999 from ERP_UNKNOWN, and any other argument returns
     * its own code.
     */
    public static int getCode(@Nullable ExternalErpOrderStatusEnum eeose) {
        return (eeose == null ? DEFAULT : eeose).code;
    }
}
