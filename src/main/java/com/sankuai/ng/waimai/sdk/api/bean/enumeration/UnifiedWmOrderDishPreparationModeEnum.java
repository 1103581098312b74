/*
 * Distinguishes immediate dish preparation (1) from scheduled preparation (2). getCode converts a
 * nullable constant to its code and falls back to IMMEDIATELY.
 */
package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.Nullable;

/**
 * 外卖订单菜品备餐模式
 */
@Keep
public enum UnifiedWmOrderDishPreparationModeEnum {

    IMMEDIATELY(1, "立即备餐"),
    PRE_BOOK(2,"预约备餐");

    /**
     * Fallback for null, so an absent mode counts as immediate preparation.
     */
    public static final UnifiedWmOrderDishPreparationModeEnum DEFAULT = IMMEDIATELY;

    private final int code;
    private final String description;

    UnifiedWmOrderDishPreparationModeEnum(int code, String description) {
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
     * getCode(null) returns 1 and PRE_BOOK returns 2; no constant uses 0.
     */
    public static int getCode(@Nullable UnifiedWmOrderDishPreparationModeEnum uwodpme) {
        return (uwodpme == null ? DEFAULT : uwodpme).code;
    }
}
