/*
 * Lists the paper and electronic invoice forms, each pairing an integer code with a description.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order.invoice;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.DescribableEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 外卖发票形式
 */
@Getter
@AllArgsConstructor
public enum UnifiedWmOrderInvoiceFormEnum implements DescribableEnum {
    PAPER(1, "纸质发票"),
    ELEC(2, "电子发票"),
    ;

    private final int code;

    private final String description;

    /**
     * Maps an integer code to its constant via the shared helper; no default is passed.
     */
    public static UnifiedWmOrderInvoiceFormEnum getByCode(Integer code) {
        return DescribableEnum.Helper.getByCode(UnifiedWmOrderInvoiceFormEnum.class, code);
    }
}
