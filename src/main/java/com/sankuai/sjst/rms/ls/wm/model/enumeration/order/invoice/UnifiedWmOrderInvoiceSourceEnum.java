/*
 * Lists invoice sources, with UNKNOWN at code 0 given as the default to code lookup, plus a
 * helper-backed check on whether a code is valid.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order.invoice;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.DescribableEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 发票来源
 */
@Getter
@AllArgsConstructor
public enum UnifiedWmOrderInvoiceSourceEnum implements DescribableEnum {
    UNKNOWN(0, "未知"),
    MT_APP(1, "美团APP自助开票"),
    POS(2, "POS"),
    ;

    /**
     * getByCode passes this to the helper as the default.
     */
    public static final UnifiedWmOrderInvoiceSourceEnum DEFAULT = UnifiedWmOrderInvoiceSourceEnum.UNKNOWN;

    private final int code;

    private final String description;

    public static UnifiedWmOrderInvoiceSourceEnum getByCode(Integer code) {
        return DescribableEnum.Helper.getByCode(UnifiedWmOrderInvoiceSourceEnum.class, code, DEFAULT);
    }

    /**
     * Lets callers test a code through the shared helper.
     */
    public static boolean isValid(Integer code) {
        return DescribableEnum.Helper.isValid(UnifiedWmOrderInvoiceSourceEnum.class, code);
    }
}
