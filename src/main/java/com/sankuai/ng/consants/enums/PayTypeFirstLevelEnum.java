/*
 * Binds each first-level payment category to a two-digit string code. The constants are not
 * declared in code order and all 31 codes are distinct. The enum has no lookup from a code, so
 * callers compare against getFirstLevelCode().
 */
package com.sankuai.ng.consants.enums;

/**
 * 一级支付方式编码
 */
public enum PayTypeFirstLevelEnum {

    CASHIER("01"),//现金支付
    SCAN_PAY("03"),//扫码支付
    CAPACITY_POS("08"),//商业化smartpos
    MT_PAY("14"),//美团支付
    CRM_STORE_PAY("05"),//crm储值支付:非折扣的储值支付
    DEBTOR_PAY("02"),//挂账支付
    DEPOSIT("10"),//定金
    CUSTOM_OFFLINE("07"),//赠送：非折扣的赠送
    VOUCHER("09"),//代金券
    MT_GROUP("06"),//美团团购券
    DY_GROUP("23"),//抖音团购券
    XHS_GROUP("35"),//小红书团购券
    ZFB_GROUP("36"),//支付宝团购券
    KS_GROUP("29"),//快手团购券
    THIRD_PARTY("13"),//第三方支付：例如在用支付宝搜用券，通过pos出票
    THIRD_PARTY_SPDB("16"),//第三方支付：通过上海浦发银行调起支付
    THIRD_PARTY_CCB("18"),//第三方支付：建行支付
    GIFT_CARD("15"),//礼品卡支付（暂时用不到）
    KOUBEI_COUPON("17"),//口碑商家券（暂时用不到）
    THIRD_ORDER_APPLET_PAY("19"),//微信小程序（第三方收银单）
    THIRD_VIP_PAY("20"),//第三方收银：会员支付，通过开放平台口头点餐的单据使用，标签：OTO_SETTLEMENT_VIP_PAY
    /**
     * Still a usable constant with its own code; the annotation only produces compiler warnings
     * where it is referenced.
     */
    @Deprecated
    THIRD_GIFT_CARD_PAY("21"),//第三方收银：礼品卡支付，通过开放平台口头点餐的单据使用，标签：OTO_SETTLEMENT_GIFTCARD_PAY
    THIRD_OTHER_PAY("22"),//第三方收银：其它支付，通过开放平台口头点餐的单据使用，标签：OTO_SETTLEMENT_THIRD_PARTY_PAY
    DISCOUNT_CUSTOM_OFFLINE("26"),//赠送：折扣的赠送
    THIRD_GIFT_CARD_PAY_QM("27"),//第三方收银：钱满满礼品卡支付，通过开放平台口头点餐的单据使用，标签：OTO_SETTLEMENT_QUANMANMAN_PAY
    THIRD_GIFT_CARD_PAY_KM("28"),//第三方收银：口碑礼品卡支付，通过开放平台口头点餐的单据使用，标签：OTO_SETTLEMENT_KOUBEI_PAY
    WAIMAI("12"),//外卖待回写：现在用于外卖
    DY_ONLINE_PAY("30"),//抖音在线支付
    INTERNATIONAL_SCAN_ONLINE_PAY("37"),//国际-扫码在线支付
    INTERNATIONAL_SMART_POS("38"),//国际-商业化smartpos
    DISCOUNT_COUPON("34"),//优惠券

    /**
     * The lone semicolon ends the constant list, which lets the last constant keep its trailing
     * comma.
     */
    ;

    /**
     * Codes are Strings, so values such as "01" keep the leading zero that an int would drop.
     */
    PayTypeFirstLevelEnum(String firstLevelCode) {
        this.firstLevelCode = firstLevelCode;
    }

    private String firstLevelCode;
    public String getFirstLevelCode() {
        return firstLevelCode;
    }

    /**
     * Prints only the code, not the constant name; for example, CASHIER gives
     * PayTypeFirstLevelEnum{firstLevelCode='01'}.
     */
    @Override
    public String toString() {
        return "PayTypeFirstLevelEnum{" +
                "firstLevelCode='" + firstLevelCode + '\'' +
                '}';
    }
}
