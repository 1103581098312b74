/*
 * Enumerates refund states of a delivery order with int codes 0 to 5 and 7, each carrying its
 * Chinese description. NO_REFUND is the default. The static getCode maps a null status to it, so
 * callers holding an optional status get 0 rather than an exception.
 */
package com.sankuai.ng.business.order.constants.enums.waimai;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.Nullable;

@Keep
public enum WMOrderRefundStatusEnum {
    /**
     * 未申请退单，或者用户撤销订单退款申请
     */
    NO_REFUND(0,"未申请退单，或者用户撤销订单退款申请"),
    /**
     * 发起订单退款
     */
    APPLIED(1,"发起订单退款"),
    /**
     * 确认订单退款，或者仲裁订单退款成功
     */
    AGREED(2,"确认订单退款，或者仲裁订单退款成功"),
    /**
     * 驳回订单退款，或者仲裁订单退款失败
     */
    REJECTED(3,"驳回订单退款，或者仲裁订单退款失败"),
    /**
     * 客服仲裁中
     */
    ARBITRATING(4,"客服仲裁中"),
    /**
     * 退款中
     */
    REFUND_ING(5,"退款中"),
    /**
     * 退款失败
     */
    REFUND_FAIL (7,"退款失败");


    public static final WMOrderRefundStatusEnum DEFAULT = NO_REFUND;


    private final int code;
    private final String description;

    WMOrderRefundStatusEnum(int code, String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * For example, getCode(null) returns 0, and getCode(REFUND_FAIL) returns 7 rather than its
     * ordinal 6.
     */
    public static int getCode(@Nullable WMOrderRefundStatusEnum status) {
        WMOrderRefundStatusEnum bizProductTypeEnum = status == null ? DEFAULT : status;
        return bizProductTypeEnum.code;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }


    public static WMOrderRefundStatusEnum getDEFAULT() {
        return DEFAULT;
    }
}
