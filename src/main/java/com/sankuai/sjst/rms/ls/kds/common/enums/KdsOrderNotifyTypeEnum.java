/*
 * Two kinds of order notification: code 0 calls the order's number, code 1 is for pickup.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 订单通知 type 枚举
 *
 */
@AllArgsConstructor
@Getter
public enum KdsOrderNotifyTypeEnum {
    /**
     * 叫号
     */
    CALL_ORDER(0, "叫号"),

    /**
     * 取餐
     */
    PICK_UP(1, "取餐");

    private int code;
    private String desc;
}
