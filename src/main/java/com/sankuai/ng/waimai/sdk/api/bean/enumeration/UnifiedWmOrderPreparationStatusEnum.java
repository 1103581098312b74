/*
 * Pairs each meal preparation stage with an integer code and display text, and uses NO_PREPARATION
 * as the fallback stage.
 */
package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.Nullable;

/**
 * 统一外卖订单备餐状态枚举
 *
 */

@Keep
public enum UnifiedWmOrderPreparationStatusEnum {
    NO_PREPARATION(0, "待制作"),
    /**
     * The codes rise with progress, 0 then 50 then 100, but they are not consecutive, so ordinal()
     * matches the code only for NO_PREPARATION.
     */
    PREPARING(50, "备餐中"),
    PREPARED(100, "已出餐");

    private final int code;
    private final String description;


    UnifiedWmOrderPreparationStatusEnum(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public static final UnifiedWmOrderPreparationStatusEnum DEFAULT = NO_PREPARATION;

    public static int getCode(@Nullable UnifiedWmOrderPreparationStatusEnum type) {
        // A null argument falls back to NO_PREPARATION, so getCode(null) returns 0.
        return (type == null ? DEFAULT : type).getCode();
    }
}
