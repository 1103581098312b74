/*
 * Enumerates delivery platform types with int codes 0 to 5 and treats UNKNOWN as the default. The
 * static getCode accepts a possibly null constant and returns the default's code instead of
 * throwing.
 */
package com.sankuai.ng.business.order.constants.enums.waimai;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.Nullable;

@Keep
public enum UnifiedWmPlatformTypeEnum {
    UNKNOWN(0, "未知"),
    MT(1, "美团外卖"),
    ELEME(2, "饿了么外卖"),
    SELF_RUN(3, "自营外卖"),
    SELF_PICKUP(4, "自提"),

    DY(5,"抖音外卖");

    public static final UnifiedWmPlatformTypeEnum DEFAULT = UNKNOWN;

    private final int code;
    private final String description;

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public static UnifiedWmPlatformTypeEnum getDEFAULT() {
        return DEFAULT;
    }

    UnifiedWmPlatformTypeEnum(int code, String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * For example, getCode(null) resolves to DEFAULT and returns 0, while getCode(DY) returns 5.
     */
    public static int getCode(@Nullable UnifiedWmPlatformTypeEnum platformType) {
        UnifiedWmPlatformTypeEnum platformTypeEnum = platformType == null ? DEFAULT : platformType;
        return platformTypeEnum.code;
    }
}
