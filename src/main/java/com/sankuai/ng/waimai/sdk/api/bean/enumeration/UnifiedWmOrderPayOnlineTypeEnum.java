/*
 * Pairs each payment mode, offline or online, with an integer code and display text, and supplies
 * ONLINE as the fallback.
 */
package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.Nullable;

/**
 * 统一外卖订单：在线支付/离线支付 订单枚举
 *
 */

@Keep
public enum UnifiedWmOrderPayOnlineTypeEnum {
    OFFLINE(1, "离线支付，货到付款"),
    ONLINE(2, "在线支付");

    private final int code;
    private final String description;

    UnifiedWmOrderPayOnlineTypeEnum(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Unlike most sibling enums, the default is not the first constant, so getCode(null) returns
     * ONLINE's 2, not OFFLINE's 1.
     */
    public static final UnifiedWmOrderPayOnlineTypeEnum DEFAULT = ONLINE;

    public static int getCode(@Nullable UnifiedWmOrderPayOnlineTypeEnum type) {
        return (type == null ? DEFAULT : type).getCode();
    }
}
