/*
 * Pairs each invoice applicant role with an integer code and display text, and supplies CUSTOMER
 * as the fallback role.
 */
package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.Nullable;

/**
 * 统一外卖订单发票申请角色枚举
 *
 */

@Keep
public enum UnifiedWmOrderInvoiceRoleEnum {
    CUSTOMER(1, "顾客申请"),
    MERCHANT(2, "商家实开");

    private final int code;
    private final String description;

    UnifiedWmOrderInvoiceRoleEnum(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public static final UnifiedWmOrderInvoiceRoleEnum DEFAULT = CUSTOMER;

    public static int getCode(@Nullable UnifiedWmOrderInvoiceRoleEnum type) {
        // The codes start at 1, not 0, so getCode(null) returns CUSTOMER's code 1 and no constant
        // returns 0.
        return (type == null ? DEFAULT : type).getCode();
    }
}
