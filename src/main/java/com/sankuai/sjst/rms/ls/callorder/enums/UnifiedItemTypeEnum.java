/*
 * Defines a unified item-type code set and translates it into the goods module's ItemTypeEnum.
 * getByType does the code lookup and convertType does the mapping.
 */
package com.sankuai.sjst.rms.ls.callorder.enums;

import com.sankuai.sjst.rms.ls.goods.content.ItemTypeEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 商品类型枚举
 *
 */
@Getter
@AllArgsConstructor
public enum UnifiedItemTypeEnum {

    INIT(0, "初始化"),

    /**
     * 普通菜
     */
    NORMAL(1, "普通菜"),
    /**
     * 秤重菜
     */
    WEIGHED(2, "称重菜"),

    COMBO(3, "套餐"),
    BOX(4, "餐盒"),
    CHARGE(5, "加料"),
    ;

    private final Integer type;

    private final String desc;

    /**
     * The code is looked up first. An unknown or null code gives ItemTypeEnum.NORMAL, while INIT
     * (0) is known but has no case, so it reaches default and gives null.
     */
    public static ItemTypeEnum convertType(Integer itemType) {
        UnifiedItemTypeEnum unifiedItemTypeEnum = UnifiedItemTypeEnum.getByType(itemType);
        // 异常场景返回 普通菜
        if (unifiedItemTypeEnum == null){
            return ItemTypeEnum.NORMAL;
        }
        switch (unifiedItemTypeEnum) {
            case BOX:
                return ItemTypeEnum.BOX;
            case NORMAL:
                return ItemTypeEnum.NORMAL;
            case WEIGHED:
                return ItemTypeEnum.WEIGHT;
            case COMBO:
                return ItemTypeEnum.COMBO;
            // Add-ons (CHARGE) map to the SIDE item type, and WEIGHED maps to WEIGHT.
            case CHARGE:
                return ItemTypeEnum.SIDE;
            default:
                return null;
        }
    }


    /**
     * Scans all constants in order and returns null for a null or unmatched code.
     */
    public static UnifiedItemTypeEnum getByType(Integer type) {
        for (UnifiedItemTypeEnum itemTypeEnum : UnifiedItemTypeEnum.values()) {
            if (itemTypeEnum.getType().equals(type)) {
                return itemTypeEnum;
            }
        }
        return null;
    }
}
