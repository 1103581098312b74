/*
 * Distinguishes instant orders (code 0) from pre-booked ones (code 1). getByCode resolves a code
 * through the DescribableEnum helper and passes INSTANT as DEFAULT.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.DescribableEnum;

import lombok.Getter;

/**
 * <p>
 * 外卖订单预约单类型枚举
 * </p>
 * 
 */
@Getter
@SuppressWarnings("SpellCheckingInspection")
public enum UnifiedWmOrderAppointmentTypeEnum implements DescribableEnum {
    /**
     * 立即
     */
    INSTANT(0, "立即"),
    /**
     * 预定
     */
    PRE_BOOK(1, "预定"),
    ;

    /**
     * 默认类型
     */
    public static final UnifiedWmOrderAppointmentTypeEnum DEFAULT = INSTANT;

    private final int code;

    private final String description;

    UnifiedWmOrderAppointmentTypeEnum(final int code, final String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * The boxed Integer goes straight to the helper, so a null code is handled there. This enum
     * offers no name lookup.
     */
    public static UnifiedWmOrderAppointmentTypeEnum getByCode(final Integer code) {
        return DescribableEnum.Helper.getByCode(UnifiedWmOrderAppointmentTypeEnum.class, code, DEFAULT);
    }
}
