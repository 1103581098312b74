/*
 * Enumerates the platforms an order can come from, with integer codes 0 to 5 and Chinese
 * descriptions. UNKNOWN (0) is DEFAULT, and getCode is the null-tolerant way to turn a platform
 * into its code.
 */
package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.Nullable;

@Keep
public enum  UnifiedWmPlatformTypeEnum {
    /**
     * 未知
     */
    UNKNOWN(0, "未知"),
    /**
     * 美团外卖
     */
    MT(1, "美团外卖"),
    /**
     * 饿了么外卖
     */
    ELEME(2, "饿了么外卖"),
    /**
     * 自营外卖
     */
    SELF_RUN(3, "自营外卖"),
    /**
     * 自提
     */
    SELF_PICKUP(4, "自提"),
    /**
     * 抖音
     */
    DY(5, "抖音外卖");
    ;

    public static final UnifiedWmPlatformTypeEnum DEFAULT = UnifiedWmPlatformTypeEnum.UNKNOWN;
    private final int code;
    private final String description;

    UnifiedWmPlatformTypeEnum(final int code, final String description){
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
     * Null maps to 0 through DEFAULT; ELEME maps to 2 and DY to 5.
     */
    public static int getCode(@Nullable final UnifiedWmPlatformTypeEnum uwpte){
        return uwpte == null ? DEFAULT.code : uwpte.code;
    }
}
