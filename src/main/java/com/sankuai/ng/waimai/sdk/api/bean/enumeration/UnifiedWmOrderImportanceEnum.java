/*
 * Maps each order importance level to a fixed integer code and display text, and supplies NORMAL
 * as the level to use when none is given.
 */
package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.Nullable;

/**
 * 统一外卖订单重要程度枚举
 *
 */

@Keep
public enum UnifiedWmOrderImportanceEnum {
    NORMAL(0, "普通"),
    /**
     * The codes are 0 and 100 rather than 0 and 1, so ordinal() and getCode() differ for HIGH.
     */
    HIGH(100, "大单（自营外卖专有）");

    private final int code;
    private final String description;

    UnifiedWmOrderImportanceEnum(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public static final UnifiedWmOrderImportanceEnum DEFAULT = NORMAL;

    public static int getCode(@Nullable UnifiedWmOrderImportanceEnum type) {
        // A null argument falls back to DEFAULT, so getCode(null) returns 0.
        return (type == null ? DEFAULT : type).getCode();
    }
}
