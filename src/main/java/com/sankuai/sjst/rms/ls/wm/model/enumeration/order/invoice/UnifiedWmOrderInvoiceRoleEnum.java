/*
 * Lists who handles the invoice, a customer request or a merchant issue, each with an integer code
 * and a description.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order.invoice;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.DescribableEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 发票管理角色
 */
@Getter
@AllArgsConstructor
public enum UnifiedWmOrderInvoiceRoleEnum implements DescribableEnum {

    CUSTOMER(1, "顾客申请"),
    MERCHANT(2, "商家实开"),
    ;

    private final int code;

    private final String description;

    /**
     * Looks up the constant by code through the shared helper without a default.
     */
    public static UnifiedWmOrderInvoiceRoleEnum getByCode(Integer code) {
        return DescribableEnum.Helper.getByCode(UnifiedWmOrderInvoiceRoleEnum.class, code);
    }
}
