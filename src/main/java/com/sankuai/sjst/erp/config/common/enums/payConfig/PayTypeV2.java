/*
 * Defines the fixed set of payment methods the cashier supports, each carrying a numeric id, a
 * display name, an online/offline status, a configurability flag and a usage explanation. Two
 * static lookups scan the declared constants in order and return the first whose id or display
 * name matches, or null when none does. The ids are not contiguous (1 to 27, then 99 and 998), so
 * they cannot be derived from ordinal position.
 */
package com.sankuai.sjst.erp.config.common.enums.payConfig;

import lombok.Getter;

import static com.sankuai.sjst.erp.config.common.enums.payConfig.PayTypeCustom.NO;
import static com.sankuai.sjst.erp.config.common.enums.payConfig.PayTypeOnlineStatus.OFFLINE;
import static com.sankuai.sjst.erp.config.common.enums.payConfig.PayTypeOnlineStatus.ONLINE;

/**
 * 支付方式枚举
 *
 */
public enum PayTypeV2 {

    /**
     * 现金支付
     */
    CASH(1, "现金支付", OFFLINE, NO, "顾客使用现金买单结算时使用"),

    /**
     * 银行卡记账
     */
    BANK_CARD(2, "银行卡记账", OFFLINE, NO, "顾客使用银行卡刷卡结算时使用（收银机仅记录结算金额）"),

    /**
     * 美团团购券
     */
    MT_COUPON(3, "美团团购验券", ONLINE, NO, "商家使用收银机进行美团团购券验券时使用"),

    /**
     * 点评
     */
    DP_COUPON(4, "大众点评验券", ONLINE, NO, "商家使用收银机进行大众点评团购券验券时使用"),

    /**
     * 优惠买单验券
     */
    MT_MAITON(5, "优惠买单验券", ONLINE, NO, "商家使用收银机进行优惠买单验券时使用"),

    /**
     * 糯米
     */
    NUOMI_COUPON(6, "糯米团购券", OFFLINE, NO, "顾客使用糯米团购券结算（收银机仅记录结算金额）"),

    /**
     * 微信扫码枪
     */
    WX(7, "微信扫码枪", ONLINE, NO, "商家使用扫码枪扫描微信付款一维码时使用"),

    /**
     * 支付宝扫码枪
     */
    ALIPAY(8, "支付宝扫码枪", ONLINE, NO, "商家使用扫码枪扫描支付宝付款一维码时使用"),

    /**
     * 美团外卖
     */
    MT_WM(9, "美团外卖", OFFLINE, NO, "顾客在美团外卖上下单，如需将订单录入收银机时使用（收银机仅记录结算金额）"),

    /**
     * 饿了么外卖
     */
    ELE_WM(10, "饿了么外卖", OFFLINE, NO, "顾客在饿了么上下单，如需将订单录入收银机时使用（收银机仅记录结算金额）"),

    /**
     * 百度外卖
     */
    BD_WM(11, "百度外卖", OFFLINE, NO, "顾客在百度外卖上下单，如需将订单录入收银机时使用（收银机仅记录结算金额）" +
            "\n"),

    /**
     * 会员卡记账
     */
    VIP_CARD(12, "会员卡记账", OFFLINE, NO, "顾客使用非系统发放的会员卡进行买单结算时使用（收银机仅记录结算金额）"),

    /**
     * 一卡通
     */
    ONE_CARD_PASS(13, "一卡通", OFFLINE, NO, "顾客使用一卡通买单结算（收银机仅记录结算金额）"),

    /**
     * 免单
     */
    FREE(14, "免单", OFFLINE, NO, ""),

    /**
     * 美团团购记账
     */
    MT_COUPON_OFFLINE(15, "美团团购记账", OFFLINE, NO, "顾客在美团上进行团购买单（收银机仅记录结算金额）"),

    /**
     * 大众点评记账
     */
    DP_COUPON_OFFLINE(16, "大众点评记账", OFFLINE, NO, "顾客在大众点评上进行团购买单（收银机仅记录结算金额）"),

    /**
     * 优惠买单记账
     */
    MT_MAITON_OFFLINE(17, "优惠买单记账", OFFLINE, NO, "顾客使用其他方式进行优惠买单（收银机仅记录结算金额）"),

    /**
     * 微信记账
     */
    WX_OFFLINE(18, "微信记账", OFFLINE, NO, "顾客使用微信向商家转账结算（收银机仅记录结算金额）"),

    /**
     * 支付宝记账
     */
    ALIPAY_OFFLINE(19, "支付宝记账", OFFLINE, NO, "顾客使用支付宝向商家转账结算（收银机仅记录结算金额）"),

    /**
     * 会员储值卡
     */
    VIP_STORED_VALUE_CARD(20, "会员储值卡", ONLINE, NO, "顾客使用本收银机发放的会员储值卡买单结算时使用，会扣减卡内金额"),

    /**
     * 挂账
     */
    DEBT(21, "挂账", OFFLINE, NO, "首先需到挂帐管理中添加挂帐主体（公司/个人），如顾客无需及时结账可将订单挂账到公司或个人上，按周期进行还款"),

    /**
     * 银行卡刷卡
     */
    BANK_CARD_SWIPE(22, "银行卡刷卡", ONLINE, NO, "仅支持在美团金融pos里使用服务员APP进行的银行卡刷卡付款"),

    /**
     * Apple pay
     */
    APPLE_PAY(23, "Apple pay", ONLINE, NO, "仅支持在美团金融pos里使用服务员APP进行的Apple pay付款"),

    /**
     * 微信自助扫码
     */
    WX_SELF_SCAN(24, "顾客微信自助扫码", ONLINE, NO, "顾客使用微信扫码点餐后付款或直接扫描二维码结账会记录为该方式"),

    /**
     * 支付宝自助扫码
     */
    ALIPAY_SELF_SCAN(25, "顾客支付宝自助扫码", ONLINE, NO, "顾客使用支付宝扫码点餐后付款或直接扫描二维码结账会记录为该方式"),

    /**
     * 台卡支付
     */
    TABLE_CARD(26, "台卡支付", ONLINE, NO, "顾客使用支付宝或微信扫描台卡二维码支付时使用，首次使用前请在收款账户处进行绑定台卡收款二维码操作或下载台卡收款二维码后使用"),

    /**
     * 台卡支付（POS对应）
     */
    TABLE_CARD_OBSOLETE(27, "台卡支付-POS使用", OFFLINE, NO, "该支付id已被POS使用"),

    /**
     * 其他
     */
    OTHER(99, "其他", OFFLINE, NO, "顾客使用其他方式买单结算时使用"),


    /**
     * 二维码记账
     */
    QRCODE(998, "二维码记账", OFFLINE, NO, "二维码记账，轻收银专用"),
    /**
     * The lone semicolon closes the constant list; it is required because fields and a constructor
     * follow the constants.
     */
    ;

    @Getter
    private int payTypeId;
    @Getter
    private String payTypeName;
    @Getter
    private PayTypeOnlineStatus online; //线上 or 线下
    /**
     * Every constant declared here passes NO for this flag.
     */
    @Getter
    private PayTypeCustom custom; // 用户可配置
    @Getter
    private String explanation; //说明

    /**
     * Enum constructors run once per constant when the enum class initializes, so these field
     * values are fixed for the life of the program.
     */
    PayTypeV2(int payTypeId, String payTypeName, PayTypeOnlineStatus online, PayTypeCustom custom, String
            explanation) {
        this.payTypeId = payTypeId;
        this.payTypeName = payTypeName;
        this.online = online;
        this.custom = custom;
        this.explanation = explanation;
    }

    /**
     * The caller must pass a non-null id, because equals is invoked on the argument itself; the
     * int from getPayTypeId is autoboxed, so the Integer comparison is by value.
     */
    public static PayTypeV2 getPayType(Integer payTypeId) {
        for (PayTypeV2 payType : PayTypeV2.values()) {
            // Example: an argument of 27 matches TABLE_CARD_OBSOLETE, while 28 matches nothing
            // because the ids jump from 27 to 99.
            if (payTypeId.equals(payType.getPayTypeId())) {
                return payType;
            }
        }
        // Reached for any id not declared above, so callers must handle a null result.
        return null;
    }

    /**
     * Matches the Chinese display name exactly and case-sensitively, not the constant name: "Apple
     * pay" returns APPLE_PAY, but "APPLE_PAY" returns null.
     */
    public static PayTypeV2 getPayTypeByName(String payTypeName) {
        // A null name skips the scan and falls through to return null instead of throwing.
        if (payTypeName != null) {
            for (PayTypeV2 payType : PayTypeV2.values()) {
                if (payType.getPayTypeName().equals(payTypeName)) {
                    return payType;
                }
            }
        }
        return null;
    }
}
