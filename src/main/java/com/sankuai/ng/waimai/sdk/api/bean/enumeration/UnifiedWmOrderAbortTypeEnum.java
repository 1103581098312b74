/*
 * Says whether an order is in a cancel-or-refund flow and which kind, as codes 0 to 2. getCode
 * turns a nullable constant into its code.
 */
package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.Nullable;

/**
 * 外卖订单统一取退类型
 */
@Keep
public enum UnifiedWmOrderAbortTypeEnum {
    NONE(0, "不在取退流程中"),
    CANCELLATION(1, "取消"),
    REFUNDING(2, "退款");

    /**
     * NONE is the fallback, so a null argument reads as not being in a cancel or refund flow.
     */
    public static final UnifiedWmOrderAbortTypeEnum DEFAULT = NONE;

    private final int code;
    private final String description;

    UnifiedWmOrderAbortTypeEnum(int code, String description) {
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
     * getCode(null) returns 0, the same code as NONE.
     */
    public static int getCode(@Nullable UnifiedWmOrderAbortTypeEnum uwoate) {
        return (uwoate == null ? DEFAULT : uwoate).code;
    }
}
