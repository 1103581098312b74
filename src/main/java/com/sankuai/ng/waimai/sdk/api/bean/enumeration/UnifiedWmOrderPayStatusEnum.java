/*
 * Pairs each payment or refund state of an order with an integer code and display text, and uses
 * UNPAYED as the fallback.
 */
package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.Nullable;

/**
 * 统一外卖订单：支付退款状态
 *
 */
@Keep
public enum UnifiedWmOrderPayStatusEnum {
    /**
     * UNPAYED is -1 and no constant uses 0, so a zero code matches none of these states.
     */
    UNPAYED(-1, "未支付"),
    PAYED(1, "已支付"),
    CANCEL(2, "已撤销/退款成功"),
    PAYING(3, "支付中"),
    REFUNDING(4, "退款中"),
    PAY_FAIL(5, "支付失败"),
    REFUND_FAIL(6, "退款失败");

    private final int code;
    private final String description;

    UnifiedWmOrderPayStatusEnum(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public static final UnifiedWmOrderPayStatusEnum DEFAULT = UNPAYED;

    public static int getCode(@Nullable UnifiedWmOrderPayStatusEnum type) {
        // A null argument falls back to UNPAYED, so getCode(null) returns -1.
        return (type == null ? DEFAULT : type).getCode();
    }
}
