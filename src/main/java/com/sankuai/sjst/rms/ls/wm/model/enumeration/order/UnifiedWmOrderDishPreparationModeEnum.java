/*
 * Separates immediate (1) from scheduled (2) dish preparation. getByCode passes DEFAULT,
 * IMMEDIATELY, to the DescribableEnum helper, while getByName uses the two-argument form without
 * it.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.DescribableEnum;

import lombok.Getter;

/**
 * <p>
 * 外卖订单备餐模式枚举
 * </p>
 * 
 */
@Getter
@SuppressWarnings("SpellCheckingInspection")
public enum UnifiedWmOrderDishPreparationModeEnum implements DescribableEnum {
    /**
     * 立即备餐
     */
    IMMEDIATELY(1, "立即备餐"),
    /**
     * 预约备餐
     */
    PRE_BOOK(2, "预约备餐"),
    ;

    /**
     * 默认类型
     */
    public static final UnifiedWmOrderDishPreparationModeEnum DEFAULT = IMMEDIATELY;

    private final int code;

    private final String description;

    UnifiedWmOrderDishPreparationModeEnum(final int code, final String description) {
        this.code = code;
        this.description = description;
    }

    public static UnifiedWmOrderDishPreparationModeEnum getByCode(final Integer code) {
        return DescribableEnum.Helper.getByCode(UnifiedWmOrderDishPreparationModeEnum.class, code, DEFAULT);
    }

    /**
     * Unlike getByCode, no DEFAULT is passed, so the two lookups do not hand the helper the same
     * arguments.
     */
    public static UnifiedWmOrderDishPreparationModeEnum getByName(final String name) {
        return DescribableEnum.Helper.getByName(UnifiedWmOrderDishPreparationModeEnum.class, name);
    }
}
