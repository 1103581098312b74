/*
 * Component kinds used as DiscountEntity.entityType, coded 102 to 105 with titles, plus a reverse
 * lookup from code to constant.
 */
package com.sankuai.sjst.rms.promotioncenter.discountshared.constant;

/**
 * 优惠组件种类
 *
 */
public enum DiscountEntityType {
    CAMPAIGN_TYPE(102, "促销活动类型"),
    MEMBER_BENEFIT_TYPE(103, "会员权益类型"),
    COUPON_TYPE(104, "优惠券类型"),
    PAY_TYPE(105, "支付优惠类型"),

    ;

    private int value;
    private String title;

    public int getValue() {
        return value;
    }

    /**
     * Each constant is a single JVM-wide instance, so changing its value here also changes what
     * valueOf(int) matches for every caller.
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

    DiscountEntityType(int value, String title) {
        this.value = value;
        this.title = title;
    }

    /**
     * Scans values() in declaration order and returns null when no code matches.
     */
    public static DiscountEntityType valueOf(int value) {

        for (DiscountEntityType type : DiscountEntityType.values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }

}
