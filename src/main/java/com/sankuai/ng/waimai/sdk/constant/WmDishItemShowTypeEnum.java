/*
 * Separates dish lines shown as ordinary dish information from lines shown as refunded-dish
 * information, each with a flag for whether the original dish is displayed. getType resolves an
 * int code through a static map and falls back to NORMAL for unknown codes.
 */
package com.sankuai.ng.waimai.sdk.constant;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;

public enum WmDishItemShowTypeEnum {

    NORMAL(1, "菜品信息", true),
    REFUND(2, "退菜信息", false),
    ;

    @NonNull
    private static Map<Integer, WmDishItemShowTypeEnum> sTypeMap = new HashMap<>(2);

    static {
        sTypeMap.put(NORMAL.type, NORMAL);
        sTypeMap.put(REFUND.type, REFUND);
    }

    /**
     * 展示类型
     */
    public int type;

    /**
     * 展示类型名称
     */
    public String name;

    /**
     * 是否显示原始菜品
     */
    public boolean showOrigin;

    WmDishItemShowTypeEnum(int type, String name, boolean showOrigin) {
        this.type = type;
        this.name = name;
        this.showOrigin = showOrigin;
    }

    @NonNull
    public static WmDishItemShowTypeEnum getType(int type) {
        WmDishItemShowTypeEnum showTypeEnum = sTypeMap.get(type);
        // An unknown code such as 0 yields NORMAL, whose showOrigin is true.
        return showTypeEnum == null ? NORMAL : showTypeEnum;
    }
}
