/*
 * Maps integer combo-type codes to one of three constants and returns DEFAULT for any code it does
 * not know. The int lookup reads a static map filled once at class load. The overload that takes a
 * unified pick-up type enum converts that value to an int code and reuses the same lookup.
 */
package com.sankuai.ng.waimai.sdk.constant;

import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderPickUpTypeEnum;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * 外卖套餐的类型，默认0
 */
public enum WmComboTypeEnum {
    DEFAULT(0, "默认"),
    FIXED(10, "固定套餐"),
    CUSTOM(20, "可选套餐"),
    ;

    /**
     * Keyed by each constant's type. A new constant needs its own put in the static block below,
     * or getType misses it and returns DEFAULT.
     */
    @NonNull
    private static Map<Integer, WmComboTypeEnum> sTypeMap = new HashMap<>(3);

    static {
        sTypeMap.put(DEFAULT.type, DEFAULT);
        sTypeMap.put(FIXED.type, FIXED);
        sTypeMap.put(CUSTOM.type, CUSTOM);
    }

    /**
     * 套餐类型
     */
    public int type;

    /**
     * 套餐类型名称
     */
    public String name;

    WmComboTypeEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }

    @NonNull
    public static WmComboTypeEnum getType(int type) {
        WmComboTypeEnum comboTypeEnum = sTypeMap.get(type);
        // An unknown code such as 5 yields DEFAULT, so callers never receive null.
        return comboTypeEnum == null ? DEFAULT : comboTypeEnum;
    }

    @NonNull
    public static WmComboTypeEnum getType(@Nullable UnifiedWmOrderPickUpTypeEnum unifiedWmOrderPickUpTypeEnum) {
        return getType(UnifiedWmOrderPickUpTypeEnum.getCode(unifiedWmOrderPickUpTypeEnum));
    }
}
