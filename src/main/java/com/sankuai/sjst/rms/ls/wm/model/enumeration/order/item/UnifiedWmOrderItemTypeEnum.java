/*
 * Lists order item kinds (dishes, combos, sides and boxes), with NORMAL passed as the default to
 * code lookup.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order.item;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.DescribableEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 外卖订单菜品项类型
 */
@Getter
@AllArgsConstructor
public enum UnifiedWmOrderItemTypeEnum implements DescribableEnum {

    /**
     * Declared out of code order, so ordinal() differs from code; for example, COMBO is ordinal 1
     * but code 4.
     */
    NORMAL(1, "普通菜"),
    COMBO(4, "套餐"),
    SIDE(2, "加料"),
    BOX(5, "餐盒"),
    DEFAULT_BOX(6, "餐盒")
    ;

    public static final UnifiedWmOrderItemTypeEnum DEFAULT = UnifiedWmOrderItemTypeEnum.NORMAL;

    private final int code;

    private final String description;

    public static UnifiedWmOrderItemTypeEnum getByCode(Integer code) {
        return DescribableEnum.Helper.getByCode(UnifiedWmOrderItemTypeEnum.class, code, DEFAULT);
    }
}
