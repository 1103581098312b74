/*
 * Enumerates the states of a takeaway order's refund application, each pairing a fixed integer
 * code with a Chinese description. Codes run from 0 to 5 and then jump to 7. The static getCode is
 * the null-tolerant way to read a code, since it maps a missing state to DEFAULT.
 */
package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.Nullable;

@Keep
public enum  UnifiedWmOrderRefundStatusEnum {
    /**
     * 未申请退单，或者用户撤销订单退款申请
     */
    NO_REFUND(0, "未申请退单，或者用户撤销订单退款申请"),
    /**
     * 发起订单退款
     */
    APPLIED(1, "发起订单退款"),
    /**
     * 确认订单退款，或者仲裁订单退款成功
     */
    AGREED(2, "确认订单退款，或者仲裁订单退款成功"),
    /**
     * 驳回订单退款，或者仲裁订单退款失败
     */
    REJECTED(3, "驳回订单退款，或者仲裁订单退款失败"),
    /**
     * 客服仲裁中
     */
    ARBITRATING(4, "客服仲裁中"),
    /**
     * 退款中
     */
    REFUND_ING(5, "退款中"),
    /**
     * 退款失败
     */
    REFUND_FAIL(7, "退款失败");
    ;

    public static final UnifiedWmOrderRefundStatusEnum DEFAULT = NO_REFUND;
    private final int code;
    private final String description;

    UnifiedWmOrderRefundStatusEnum(final int code, final String description){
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
     * A null argument yields DEFAULT's code 0 (NO_REFUND); any other state yields its own code, so
     * REFUND_FAIL gives 7.
     */
    public static int getCode(@Nullable final UnifiedWmOrderRefundStatusEnum uworse){
        return uworse == null ? DEFAULT.code : uworse.code;
    }
}
