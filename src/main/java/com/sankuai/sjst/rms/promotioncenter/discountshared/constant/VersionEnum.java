/*
 * Version codes from -1 to 15, each with a title naming what it adds; some titles repeat (6 and 7,
 * 8 and 9, 10 and 11), so only the code tells those apart. Lookup takes a boxed Integer so that a
 * missing version yields null, and walks the constants comparing codes by value.
 */
package com.sankuai.sjst.rms.promotioncenter.discountshared.constant;

/**
 * 版本枚举
 *
 */
public enum VersionEnum {

    OLD_VERSION_ORDER_FULL_ADDITION(-1, "旧版本 + 满额加价购"),
    CALL_BACK_VERSION(0, "回滚版本"),

    OLD_VERSION(1, "旧版本"),

    NEW_VERSION(2, "新版本"),

    NEW_VERSION_ADD_ORDER_FULL(3, "新版本 + 满减和满减支持配置"),

    NEW_VERSION_ADD_SUM_ENTITY_BASE_TWO(4, " 2 + 新增实体聚合返回能力"),

    NEW_VERSION_ADD_SUM_ENTITY_BASE_THREE(5, "3 + 新增实体聚合返回能力"),

    MEMBER_INTEGRAL_BASE_FORTH(6, "新版本 + 会员积分"),

    MEMBER_INTEGRAL_BASE_FIFTH(7, "新版本 + 会员积分"),

    DISCOUNT_COUPON_BASE_SIXTH(8, "新版本 + 折扣券"),

    DISCOUNT_COUPON_BASE_SEVENTH(9, "新版本 + 折扣券"),

    NEW_VERSION_MEMBER_MONEY_FOR_TAKEOUT(10, "新版本 + 会员余额"),

    NEW_VERSION_MEMBER_MONEY(11, "新版本 + 会员余额"),

    NEW_VERSION_ORDER_FULL_ADDITION(12, "新版本 + 满额加价购"),

    CAMPAIGN_BASE_TWELFTH(13, "新版本 + 促销活动间"),

    CAMPAIGN_BASE_THIRTEENTH(14, "新版本+ 调整同享互斥底表"),

    CAMPAIGN_BASE_FIFTEENTH(15, "新版本 + 支持分类&团购平台"),

    ;

    private Integer value;

    private String title;

    VersionEnum(Integer value, String title) {
        this.value = value;
        this.title = title;
    }

    public static VersionEnum valueOf(Integer value) {
        // A null version returns null at once rather than scanning constants that could never
        // match it.
        if (value == null) {
            return null;
        }
        for(VersionEnum enu : values()) {
            // Uses equals rather than ==, since both sides are boxed Integers and == would compare
            // object references instead of values.
            if(enu.value.equals(value)) {
                return enu;
            }
        }
        return null;
    }

    public Integer getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }
}
