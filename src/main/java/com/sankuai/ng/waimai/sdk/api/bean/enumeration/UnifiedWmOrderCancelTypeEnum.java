/*
 * Holds a single cancellation type, a whole-order cancel, with an integer code, a string
 * externalCode and a label. getCode maps a nullable constant to its integer code.
 */
package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.Nullable;

/**
 * 外卖订单统一取消类型
 */
@Keep
public enum UnifiedWmOrderCancelTypeEnum {

    /**
     * This is the only constant; externalCode carries the string "normal" while code carries 1.
     */
    WHOLE(1, "normal", "整单取消");

    public static final UnifiedWmOrderCancelTypeEnum DEFAULT = WHOLE;

    private final int code;
    private final String externalCode;
    private final String description;

    UnifiedWmOrderCancelTypeEnum(int code, String externalCode, String description) {
        this.code = code;
        this.externalCode = externalCode;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getExternalCode() {
        return externalCode;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Because WHOLE is both the default and the only constant, every call returns 1.
     */
    public static int getCode(@Nullable UnifiedWmOrderCancelTypeEnum uwocte) {
        return (uwocte == null ? DEFAULT : uwocte).code;
    }
}
