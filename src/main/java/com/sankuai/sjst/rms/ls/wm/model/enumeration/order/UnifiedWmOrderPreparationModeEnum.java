/*
 * Maps the manual and automatic preparation modes of a delivery order between integer codes,
 * constant names and a boolean flag, with AUTO as DEFAULT.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.DescribableEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 外卖订单制作模式
 */
@Getter
@AllArgsConstructor
public enum UnifiedWmOrderPreparationModeEnum implements DescribableEnum {

    MANUAL(0, "手动制作", false),

    AUTO(1, "自动制作", true),
    ;

    final private int code;
    final private String description;

    /**
     * true : 自动制作
     * false : 手动制作
     */
    final private boolean boolResult;

    public static final UnifiedWmOrderPreparationModeEnum DEFAULT = AUTO;

    public static UnifiedWmOrderPreparationModeEnum getByCode(final Integer code) {
        // Unlike getByName, this lookup hands DEFAULT to Helper as a third argument.
        return Helper.getByCode(UnifiedWmOrderPreparationModeEnum.class, code, DEFAULT);
    }

    public static UnifiedWmOrderPreparationModeEnum getByName(final String name) {
        return Helper.getByName(UnifiedWmOrderPreparationModeEnum.class, name);
    }

    public static UnifiedWmOrderPreparationModeEnum getByBoolResult(final Boolean value) {
        // value must be non-null, because comparing it with the primitive boolResult unboxes it.
        // true yields AUTO and false yields MANUAL, so DEFAULT below is reached only if no
        // constant matches.
        for (UnifiedWmOrderPreparationModeEnum uwopme : values()) {
            if (uwopme.boolResult == value) {
                return uwopme;
            }
        }
        return DEFAULT;
    }
}
