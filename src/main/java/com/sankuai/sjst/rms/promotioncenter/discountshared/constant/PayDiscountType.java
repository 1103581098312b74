/*
 * Payment-side discount kinds, from group-buy vouchers to stored balances, points and gift cards,
 * each with a distinct int code from 1 to 12 and a title. valueOf(int) scans the constants for a
 * matching code, and the setters change a constant's code or title in place for the whole JVM.
 */
package com.sankuai.sjst.rms.promotioncenter.discountshared.constant;

/**
 * 支付优惠类型
 *
 */
public enum PayDiscountType {

    /**
     * 团购代金券
     */
    COUPON_CASH(1, "团购代金券"),
    /**
     * 团购套餐券
     */
    COUPON_DISH(2, "团购套餐券"),

    /**
     * 抵用代金券
     */
    OFFLINE_VOUCHER_CASH(3, "抵用代金券"),

    /**
     * 抵用菜品券
     */
    OFFLINE_VOUCHER_DISH(4, "抵用菜品券"),

    /**
     * 第三方会员储值
     */
    THIRD_CRM_STORE_PAY(5, "第三方会员储值"),

    /**
     *  第三方积分抵现
     */
    THIRD_CRM_POINT_PAY(6, "第三方积分抵现"),

    /**
     * 口碑次卡
     */
    KOUBEI_CARD(7, "口碑次卡"),


    /**
     * 积分抵现
     */
    CRM_POINT_PAY(8, "积分抵现"),

    /**
     * 会员余额
     */
    CRM_STORE_MONEY(9, "会员余额"),

    /**
     * 赠送余额
     */
    CRM_FREE_MONEY(10, "赠送余额"),

    /**
     * 礼品卡
     */
    GIFT_CARD_PAY(11, "礼品卡"),

    /**
     * 第三方礼品卡
     */
    THIRD_GIFT_CARD_PAY(12, "三方礼品卡"),
    ;

    private int value;
    private String title;

    PayDiscountType(int value, String title) {
        this.value = value;
        this.title = title;
    }

    /**
     * Linear scan; codes outside 1 to 12, such as 0 or 13, return null.
     */
    public static PayDiscountType valueOf(int value) {

        for (PayDiscountType payDiscountType : PayDiscountType.values()) {
            if (payDiscountType.value == value) {
                return payDiscountType;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }

    /**
     * Later valueOf(int) calls see the new code, since each constant is a single shared instance.
     */
    public void setValue(int value) {
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
