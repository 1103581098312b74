/*
 * Says whether a delivery order is for now (code 0) or booked ahead (code 1). Both lookups pass
 * INSTANT to the helper as their fallback.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order.consignee;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.DescribableEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 预约类型
 *
 */
@Getter
@AllArgsConstructor
public enum UnifiedWmOrderAppointmentTypeEnum implements DescribableEnum {
    /**
     * 预约类型
     */
    INSTANT(0, "立即"),

    /**
     * This semicolon closes the constant list. A new constant must go before it, with a comma
     * after PRE_BOOK.
     */
    PRE_BOOK(1, "预定");
    ;

    public static final UnifiedWmOrderAppointmentTypeEnum DEFAULT = INSTANT;

    private final int code;

    private final String description;

    public static UnifiedWmOrderAppointmentTypeEnum getByCode(Integer code) {
        return DescribableEnum.Helper.getByCode(UnifiedWmOrderAppointmentTypeEnum.class, code, DEFAULT);
    }

    public static UnifiedWmOrderAppointmentTypeEnum getByName(String name) {
        return DescribableEnum.Helper.getByName(UnifiedWmOrderAppointmentTypeEnum.class, name, DEFAULT);
    }
}
