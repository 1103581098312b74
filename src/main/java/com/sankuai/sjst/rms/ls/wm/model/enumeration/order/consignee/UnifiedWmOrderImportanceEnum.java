/*
 * Grades an order as normal (code 0) or large (code 100). Both lookups pass NORMAL to the helper
 * as their fallback.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order.consignee;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.DescribableEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 订单重要程度枚举
 *
 */
@Getter
@AllArgsConstructor
public enum UnifiedWmOrderImportanceEnum implements DescribableEnum {
    NORMAL(0, "普通"),
    /**
     * 大单
     */
    HIGH(100, "大单（自营外卖专有）"),
    ;

    public static final UnifiedWmOrderImportanceEnum DEFAULT = NORMAL;

    private final int code;

    private final String description;

    public static UnifiedWmOrderImportanceEnum getByCode(Integer code) {
        return DescribableEnum.Helper.getByCode(UnifiedWmOrderImportanceEnum.class, code, DEFAULT);
    }

    public static UnifiedWmOrderImportanceEnum getByName(String name) {
        return DescribableEnum.Helper.getByName(UnifiedWmOrderImportanceEnum.class, name, DEFAULT);
    }
}
