/*
 * Maps integer white-list configuration codes to constants: features and options 1 to 16,
 * per-campaign-type switches 17 to 20, and the fallback UNKNOWN.
 */
package com.sankuai.sjst.rms.promotioncenter.constant;

public enum WhiteListConfigEnum {

    SPECIAL_GOODS_LIMIT(1),

    CUSTOMER_QUANTITY_GOODS_LIMIT(2),

    GOODS_SPECIAL_OR_DISCOUNT_SUPPORT_SIDE(3),

    NEW_GOODS_ADDITION(4),

    HQ_CAMPAIGN_SUPPORT_SELECT_SCOPE(5),

    // 原价换购
    GOODS_ORIGINAL_PRICE_ADDITION(6),

    CAMPAIGN_SUPPORT_PRICE_CHANGEABLE(7),

    PUBLISHED_CAMPAIGN_SUPPORT_UPDATE(8),

    CAMPAIGN_DISPLAY_NAME(9),

    BOH_AUTO_GENERATE_WHITE_LIST(10),

    // 拼团支持关联有效期
    SHARE_RELATION_AVAILABLE_TIME(11),

    // 套餐优惠支持所有渠道
    PACKAGE_DISCOUNT_SUPPORT_ALL_CHANNEL(12),

    // 加价优化白名单
    ADDITION_OPTIMIZATION(13),

    // 拼团扩展支持多品多数商品白名单
    SHARE_GROUP_DISCOUNT_ENTITY_COUNT_WHITE_LIST(14),

    MEMBER_ORDER_FULL_FREE(15),

    ADVANCED_CONDITION_RULE(16),

    // 各类型活动的开关
    GOODS_DISCOUNT_SWITCH(17),
    GOODS_SPECIAL_PRICE_SWITCH(18),
    GOODS_NTH_DISCOUNT_SWITCH(19),
    CROWD_COMPONENT_SWITCH(20),

    /**
     * 未知=999999,
     **/
    UNKNOWN(999999),
    ;

    private final int code;

    WhiteListConfigEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Overloads the built-in name lookup, which still takes a String, with a lookup by code. It
     * scans values() using Integer.equals, so a boxed argument is compared by value. A null
     * argument, or any code not listed (21, for example), returns UNKNOWN (999999) rather than
     * null, so callers never receive null.
     */
    public static WhiteListConfigEnum valueOf(Integer integer) {
        if (integer != null) {
            for (WhiteListConfigEnum wlce : WhiteListConfigEnum.values()) {
                if (integer.equals(wlce.getCode())) {
                    return wlce;
                }
            }
        }
        return UNKNOWN;
    }
}
