/*
 * Models whether orders are confirmed manually (1) or automatically (2). Both lookups delegate to
 * the DescribableEnum helper and supply DEFAULT, which is AUTO.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.DescribableEnum;

import lombok.Getter;

/**
 * <p>
 * 外卖订单确认模式枚举
 * </p>
 * 
 */
@Getter
@SuppressWarnings("SpellCheckingInspection")
public enum UnifiedWmOrderConfirmModeEnum implements DescribableEnum {
    /**
     * 手动确认
     */
    MANUAL(1, "手动确认"),
    /**
     * 自动确认
     */
    AUTO(2, "自动确认"),
    ;

    /**
     * 默认类型
     */
    public static final UnifiedWmOrderConfirmModeEnum DEFAULT = AUTO;

    /**
     * Codes start at 1, so 0 matches no constant here. What a lookup of 0 returns is left to the
     * helper, which is given DEFAULT.
     */
    private final int code;

    private final String description;

    UnifiedWmOrderConfirmModeEnum(final int code, final String description) {
        this.code = code;
        this.description = description;
    }

    public static UnifiedWmOrderConfirmModeEnum getByCode(final Integer code) {
        return DescribableEnum.Helper.getByCode(UnifiedWmOrderConfirmModeEnum.class, code, DEFAULT);
    }

    /**
     * Matching by name happens inside the helper. AUTO is supplied as DEFAULT here, as in
     * getByCode.
     */
    public static UnifiedWmOrderConfirmModeEnum getByName(final String name) {
        return DescribableEnum.Helper.getByName(UnifiedWmOrderConfirmModeEnum.class, name, DEFAULT);
    }
}
