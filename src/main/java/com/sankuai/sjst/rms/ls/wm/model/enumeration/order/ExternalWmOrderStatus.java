/*
 * Maps the order status codes 1000 to 1500 (stepping by 100, with no 1300) to constants carrying a
 * Chinese label, and getByStatus scans the constants in order to resolve an incoming Integer code.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order;

import lombok.Getter;

/**
 * <p>
 * 外卖订单状态:开放平台订单状态枚举
 * </p>
 *
 */
@SuppressWarnings("SpellCheckingInspection")
@Deprecated
@Getter
public enum ExternalWmOrderStatus {
    WM_RECEIVED(1000, "待接单"),
    WM_CONFIRMED(1100, "待配送"),
    WM_DELIVERING(1200, "配送中"),
    WM_DONE(1400, "已完成"),
    WM_CANCEL(1500, "无效订单"),
    ;

    private final int code;

    private final String name;

    ExternalWmOrderStatus(final int code, final String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Null yields null; otherwise the int code is compared numerically with the unboxed status, so
     * 1200 returns WM_DELIVERING while 1300 matches nothing and falls through to null.
     */
    public static ExternalWmOrderStatus getByStatus(final Integer status) {
        if (status == null) {
            return null;
        }
        for (ExternalWmOrderStatus info : values()) {
            if (info.getCode() == status) {
                return info;
            }
        }
        return null;
    }
}
