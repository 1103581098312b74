/*
 * Holds discount and payment modes as shared static instances of an ordinary class, each pairing a
 * string mode code with a Chinese display name. Codes in the 100s cover zeroing-out and no-change
 * amounts, the 200s cover discounts such as manual, in-store promotion, member benefit and member
 * coupon, and two-digit codes cover payment channels such as cash, credit account, scan-to-pay and
 * takeout, with 199 for other. Because this is a class and not an enum, there is no values() or
 * lookup by code, and its public constructor allows further instances.
 */
package com.sankuai.sjst.rms.ls.rota.common.enums;

import lombok.Getter;

public class RotaDiscountsModeEnum {

    public static RotaDiscountsModeEnum ODDMENT = new RotaDiscountsModeEnum("101","抹零");
    public static RotaDiscountsModeEnum KEEP_AMOUNT = new RotaDiscountsModeEnum("102","免找");
    public static RotaDiscountsModeEnum CUSTOM = new RotaDiscountsModeEnum("201","手动折扣");
    public static RotaDiscountsModeEnum CAMPAIGN = new RotaDiscountsModeEnum("202","店内促销");
    public static RotaDiscountsModeEnum VIP = new RotaDiscountsModeEnum("203","会员权益");
    public static RotaDiscountsModeEnum COUPON = new RotaDiscountsModeEnum("204","会员优惠券");

    /**
     * Payment codes are zero-padded two-digit strings, so "01" and "1" would not match when
     * compared as strings.
     */
    public static RotaDiscountsModeEnum CASH = new RotaDiscountsModeEnum("01","现金");
    public static RotaDiscountsModeEnum DEBT = new RotaDiscountsModeEnum("02","挂账");
    public static RotaDiscountsModeEnum MT_ONLINE_PAY = new RotaDiscountsModeEnum("03","扫码支付");
    public static RotaDiscountsModeEnum MEMBER_CARD = new RotaDiscountsModeEnum("05","会员卡");
    public static RotaDiscountsModeEnum MT_DP_BUSINESS = new RotaDiscountsModeEnum("06","美团点评团购");
    public static RotaDiscountsModeEnum CUSTOM_PAY = new RotaDiscountsModeEnum("07","自定义记账");
    public static RotaDiscountsModeEnum INTELLIGENT_POS = new RotaDiscountsModeEnum("08","智能POS支付");
    public static RotaDiscountsModeEnum OFFLINE_COUPON = new RotaDiscountsModeEnum("09","抵用券");
    public static RotaDiscountsModeEnum DEPOSIT = new RotaDiscountsModeEnum("10","订金消费");
    public static RotaDiscountsModeEnum ICBC = new RotaDiscountsModeEnum("13","工行支付");
    public static RotaDiscountsModeEnum SPD = new RotaDiscountsModeEnum("16","浦发支付");
    public static RotaDiscountsModeEnum WM = new RotaDiscountsModeEnum("12","外卖");
    public static RotaDiscountsModeEnum GIFT_CARD = new RotaDiscountsModeEnum("15","礼品卡");
    public static RotaDiscountsModeEnum MT_DP_APP = new RotaDiscountsModeEnum("14","美团点评APP支付");
    public static RotaDiscountsModeEnum OTHER = new RotaDiscountsModeEnum("199","其他");

    @Getter
    private String mode;

    @Getter
    private String chineseName;

    public RotaDiscountsModeEnum(String mode, String chineseName) {
        this.mode = mode;
        this.chineseName = chineseName;
    }
}
