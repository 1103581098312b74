/*
 * Maps the short code strings used for payment methods, rounding adjustments and discounts to
 * display names, and turns a code back into its constant by scanning every value in declaration
 * order.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.discount;

import lombok.Getter;

/**
 * 优惠模式
 * 
 */
public enum DiscountsModeEnum {
    /* 支付方式 */
    CASH("01", "现金"),
    DEBT("02", "挂账"),
    MT_ONLINE_PAY("03", "扫码支付"),
    MEMBER_CARD("05", "会员卡"),
    MT_DP_BUSINESS("06", "美团点评团购"),
    CUSTOM_PAY("07", "自定义记账"),
    INTELLIGENT_POS("08", "智能POS支付"),
    OFFLINE_COUPON("09", "抵用券"),
    DEPOSIT("10", "订金消费"),
    WM("12", "外卖"),
    ICBC("13", "工行支付"),
    SPD("16", "浦发支付"),
    KOU_BEI("17", "高德/口碑团购"),
    DY_COUPON("23", "抖音团购"),
    KS_COUPON("29", "快手团购"),
    MT_DP_APP("14", "美团点评APP支付"),
    GIFT_CARD("15", "礼品卡"),

    ODDMENT("101","抹零"),
    KEEP_AMOUNT("102","免找"),

    /* 折扣 */
    CUSTOM("201", "手动折扣"),
    CAMPAIGN("202", "店内促销"),
    VIP("203", "会员权益"),
    COUPON("204", "会员优惠券"),
    OTHER("199", "其他");

    public static final int COMPARE_MODEVALUE_100 = 100;
    public static final int COMPARE_MODEVALUE_200 = 200;

    public static final int CONVERT_D2P_MODE_200 = 200;

    /* 优惠模式 */
    @Getter
    private String mode;

    /* 模式描述 */
    @Getter
    private String name;

    DiscountsModeEnum(String mode, String name) {
        this.mode = mode;
        this.name = name;
    }

    /**
     * Matches with equals on the stored code, so leading zeros matter ("1" does not find CASH),
     * and unknown codes such as "11" or a null argument return null.
     */
    public static DiscountsModeEnum getDiscountsModeEnum(String mode) {
        for (DiscountsModeEnum dme : DiscountsModeEnum.values()) {
            if (dme.getMode().equals(mode)) {
                return dme;
            }
        }
        return null;
    }

    /**
     * Returns true for six constants, the coupon and group-buy kinds; a null argument gives false.
     */
    public static boolean isCoupon(DiscountsModeEnum dme) {
        return dme == MT_DP_BUSINESS || dme == OFFLINE_COUPON || dme == COUPON || dme == KOU_BEI || dme == DY_COUPON || dme == KS_COUPON;
    }
}
