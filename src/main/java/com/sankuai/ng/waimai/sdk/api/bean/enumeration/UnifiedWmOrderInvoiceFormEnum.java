/*
 * Pairs each invoice form with an integer code and display text, and supplies OTHER, code 0, as
 * the fallback when the form is null.
 */
package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.Nullable;

/**
 * 统一外卖订单发票是否开票枚举
 *
 */

@Keep
public enum UnifiedWmOrderInvoiceFormEnum {
    OTHER(0, "未开票"),
    PAPER(1, "纸质发票"),
    ELEC(2, "电子发票");

    private final int code;
    private final String description;

    UnifiedWmOrderInvoiceFormEnum(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public static final UnifiedWmOrderInvoiceFormEnum DEFAULT = OTHER;

    public static int getCode(@Nullable UnifiedWmOrderInvoiceFormEnum type) {
        // Null falls back to OTHER, so getCode(null) returns 0, while PAPER returns 1 and ELEC
        // returns 2; here the codes match ordinal().
        return (type == null ? DEFAULT : type).getCode();
    }
}
