/*
 * Enumerates who performed an operation on an order. Each role has an internal code and a separate
 * code used by the order center, and UNKNOWN is DEFAULT.
 */
package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.Nullable;

@Keep
public enum  WmOperateRoleEnum {
    /**
     * 未知
     */
    UNKNOWN(0, 0, "平台"),
    /**
     * 平台
     */
    PLATFORM(10, 1, "平台"),
    /**
     * 商户
     */
    MERCHANT(30, 2, "商户"),
    ;

    public static final WmOperateRoleEnum DEFAULT = WmOperateRoleEnum.UNKNOWN;
    private final int code;
    /**
     * Numbered on its own scale: UNKNOWN 0, PLATFORM 1 and MERCHANT 2, against internal codes 0,
     * 10 and 30, so the two codes cannot be swapped.
     */
    private final int orderCenterAcceptPlatformCode;
    private final String description;

    WmOperateRoleEnum(final int code, final int orderCenterAcceptPlatformCode, final String description){
        this.code = code;
        this.orderCenterAcceptPlatformCode = orderCenterAcceptPlatformCode;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    /**
     * 获取外卖通用层对外的平台标识的值
     * 执行权限： 1：平台， 2：商户
     */
    public int getOrderCenterAcceptPlatformCode() {
        return orderCenterAcceptPlatformCode;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the internal code, not the order-center code. Null gives 0 through DEFAULT, and
     * MERCHANT gives 30.
     */
    public static int getCode(@Nullable final WmOperateRoleEnum wore){
        return wore == null ? DEFAULT.code : wore.code;
    }
}
