/*
 * Pairs each invoice application status with an integer code and display text, and supplies
 * NOT_APPLIED, code 0, as the fallback for a null status.
 */
package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.Nullable;

/**
 * 统一外卖订单发票申请状态枚举
 *
 */

@Keep
public enum UnifiedWmOrderInvoiceStatusEnum {
    NOT_APPLIED(0, "不需要"),
    APPLIED(1, "已申请"),
    PROCESSING(2, "处理中"),
    /**
     * The codes skip values and do not follow declaration order: FINISHED is 10 and REVERTED is
     * -1, so ordinal() equals the code only for the first three constants.
     */
    FINISHED(10, "已开票"),
    REVERTED(-1, "作废");

    private final int code;
    private final String description;

    UnifiedWmOrderInvoiceStatusEnum(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public static final UnifiedWmOrderInvoiceStatusEnum DEFAULT = NOT_APPLIED;

    public static int getCode(@Nullable UnifiedWmOrderInvoiceStatusEnum type) {
        return (type == null ? DEFAULT : type).getCode();
    }
}
