/*
 * Two-state flag for whether an order's dishes are all refunded: code 0 means not all, 1 means
 * all.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 菜品全退状态
 *
 */
@Getter
@AllArgsConstructor
public enum KdsOrderAllRefundEnum {

    /**
     * 未全退
     */
    NORMAL(0, "未全退"),

    /**
     * 全退
     */
    ALL_REFUND(1, "订单下菜品全退");

    private final int code;

    private final String desc;

}
