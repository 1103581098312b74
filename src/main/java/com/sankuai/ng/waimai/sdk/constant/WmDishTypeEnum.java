/*
 * Classifies dish rows as normal dishes or combo heads, combo sub-items, or the button for
 * changing sub-items. Int codes are resolved through a static map, with NORMAL as the fallback.
 */
package com.sankuai.ng.waimai.sdk.constant;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;

public enum WmDishTypeEnum {
    NORMAL(1, "普通菜/套餐头"),
    COMBO_ITEM(2, "套餐子菜"),
    CHANGE_BTN(-1, "修改子菜按钮"),
    ;

    /**
     * Only NORMAL and COMBO_ITEM are registered, so getType(-1) returns NORMAL, not CHANGE_BTN.
     * That constant is reachable only by direct reference.
     */
    @NonNull
    private static Map<Integer, WmDishTypeEnum> sTypeMap = new HashMap<>(2);

    static {
        sTypeMap.put(NORMAL.type, NORMAL);
        sTypeMap.put(COMBO_ITEM.type, COMBO_ITEM);
    }

    /**
     * 菜品类型
     */
    public int type;

    /**
     * 菜品类型名称
     */
    public String name;

    WmDishTypeEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }

    @NonNull
    public static WmDishTypeEnum getType(int type) {
        WmDishTypeEnum goodsTypeEnum = sTypeMap.get(type);
        return goodsTypeEnum == null ? NORMAL : goodsTypeEnum;
    }
}
