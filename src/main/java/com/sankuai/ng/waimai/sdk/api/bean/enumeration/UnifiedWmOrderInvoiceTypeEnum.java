/*
 * Pairs each invoice type (personal, company or unknown) with an integer code and display text,
 * and uses UNKNOWN as the fallback.
 */
package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.Nullable;

/**
 * 统一外卖订单发票类型枚举
 *
 */

@Keep
public enum UnifiedWmOrderInvoiceTypeEnum {
    UNKNOWN(0, "未知"),
    PERSONAL(1, "个人"),
    COMPANY(2, "企业");

    private final int code;
    private final String description;

    UnifiedWmOrderInvoiceTypeEnum(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public static final UnifiedWmOrderInvoiceTypeEnum DEFAULT = UNKNOWN;

    public static int getCode(@Nullable UnifiedWmOrderInvoiceTypeEnum type) {
        // getCode(null) returns UNKNOWN's 0, the same code an explicit UNKNOWN gives, so the code
        // alone cannot tell the two cases apart.
        return (type == null ? DEFAULT : type).getCode();
    }
}
