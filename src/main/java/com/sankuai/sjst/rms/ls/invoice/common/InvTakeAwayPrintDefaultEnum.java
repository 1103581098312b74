/*
 * Enumerates the takeaway receipt print-default settings, each binding a numeric code to a string
 * name; Lombok supplies the constructor and getters, and no lookup by code is provided here.
 */
package com.sankuai.sjst.rms.ls.invoice.common;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 外卖打印小票默认打印方式
 */
@AllArgsConstructor
@Getter
public enum InvTakeAwayPrintDefaultEnum {

    /**
     * 美团默认
     */
    MT_INV_TAKEAWAY_PRINT_DEFAULT(1, "MTInvTakeawayPrintDefault"),

    /**
     * 饿了么默认
     */
    ELEME_INV_TAKEAWAY_PRINT_DEFAULT(2, "ElemeInvTakeawayPrintDefault"),

    /**
     * 自有外卖默认
     */
    SELF_INV_TAKEAWAY_PRINT_DEFAULT(3, "SelfInvTakeawayPrintDefault"),

    /**
     * 平台外卖订单
     */
    INV_PLATFORM_DELIVERY_ORDER(4, "InvPlatformDeliveryOrder"),

    /**
     * 平台外卖订单 -- 弹窗
     */
    INV_PLATFORM_DELIVERY_ORDER_TOAST(5, "InvPlatformDeliveryOrderToast"),

    /**
     * SMDC 默认打印配置
     */
    SMDC_PRINT_DEFAULT(6, "SmdcPrintDefault"),

    /**
     * 外卖默认配置
     */
    INV_TAKEAWAY_PRINT_DEFAULT(7, "InvTakeawayPrintDefault"),

    /**
     * 外卖默认打印文字
     */
    INV_TAKEAWAY_PRINT_TEXT(8, "InvTakeawayPrintText"),

    /**
     * 美团默认配置文字
     */
    MT_INV_TAKEAWAY_PRINT_TEXT(9, "MTInvTakeawayPrintText"),

    /**
     * 饿了么默认打印文字
     */
    ELEME_INV_TAKEAWAY_PRINT_TEXT(10, "ElemeInvTakeawayPrintText");




    /**
     * Codes run from 1 to 10 in declaration order; nothing in this enum enforces uniqueness, so a
     * new constant must pick an unused value by hand.
     */
    private Integer code;

    private String name ;


}
