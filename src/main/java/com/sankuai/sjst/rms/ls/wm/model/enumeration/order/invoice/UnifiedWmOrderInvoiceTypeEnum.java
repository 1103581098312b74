/*
 * Lists invoice title types, personal or company, with UNKNOWN at code 0 as the declared default.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order.invoice;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.DescribableEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 外卖发票抬头类型
 */
@Getter
@AllArgsConstructor
public enum UnifiedWmOrderInvoiceTypeEnum implements DescribableEnum {
    UNKNOWN(0, "未知"),
    PERSONAL(1, "个人"),
    COMPANY(2, "企业"),
    ;

    public static final UnifiedWmOrderInvoiceTypeEnum DEFAULT = UnifiedWmOrderInvoiceTypeEnum.UNKNOWN;

    private final int code;

    private final String description;

    public static UnifiedWmOrderInvoiceTypeEnum getByCode(Integer code) {
        // Passes only the class and code to the helper, so DEFAULT is not used by this lookup.
        return DescribableEnum.Helper.getByCode(UnifiedWmOrderInvoiceTypeEnum.class, code);
    }
}
