/*
 * Lists refund origins as contiguous int codes from 0 (NULL, unknown) to 21, each paired with a
 * display name; Lombok generates the constructor and the getters.
 */
package com.sankuai.sjst.rms.ls.order.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Each code is unique, but no lookup by code is defined here, so callers must search values()
 * themselves.
 */
@AllArgsConstructor
@Getter
public enum RefundSourceEnum {
    /** 未知 */
    NULL(0, "未知"),
    /** POS */
    POS(1, "收银POS"),
    /** 点餐助手 */
    ORDER_ASSISTANT(2, "点餐助手"),
    /** 美团管家商家端 */
    MT_CRM(3, "美团管家"),
    /** 抖音来客 */
    BYTE_DANCE_LK(4, "抖音来客"),
    /** 第三方平台小程序商家端 */
    THIRD_MINI_CRM(5, "第三方小程序商家端"),
    /** 美团外卖商家中心 */
    MT_WM_CRM(6, "美团外卖商家中心"),
    /** 饿了么外卖商家版 */
    ELEME_WM_CRM(7, "饿了么外卖商家版"),
    /** 抖音外卖的商家端 */
    DY_WM_CRM(8, "抖音外卖的商家端"),
    /** 开店宝 */
    MT_GROUP(9, "开店宝"),
    /** 第三方平台商家端 */
    THIRD_SYSTEM(10, "第三方平台商家端"),
    /** 微信小程序 */
    WECHAT_APPLET(11, "微信小程序"),
    /** 微信H5 */
    WECHAT_H5(12, "微信H5"),
    /** 支付宝小程序 */
    ALI_APPLET(13, "支付宝小程序"),
    /** 支付宝H5 */
    ALI_H5(14, "支付宝H5"),
    /** 抖音小程序 */
    TIKTOK_APPLET(15, "抖音小程序"),
    /** 抖音H5 */
    TIKTOK_H5(16, "抖音H5"),
    /** 云闪付H5 */
    QUICK_PASS_H5(17, "云闪付H5"),
    /** 点评H5 */
    DP_H5(18, "点评H5"),
    /** 美团H5 */
    MT_H5(19, "美团H5"),
    /** 平安口袋银行H5 */
    PING_AN_H5(20, "平安口袋银行H5"),
    /** 招商银行掌上生活H5 */
    CMBT_H5(21, "招商银行掌上生活H5");

    /**
     * Same-named constants in RmsSourceEnum use different codes (WECHAT_APPLET is 11 here but
     * 30001 there), so codes must not be passed between the two enums.
     */
    @Getter
    private final int code;
    @Getter
    private final String name;


}
