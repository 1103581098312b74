/*
 * Enumerates the purchase-limit activity types (per dish, per dish category, per table headcount,
 * per single order), each with a fixed int code and a title. It also offers a lookup from code to
 * constant.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.limitactivity;

import java.util.Arrays;

/**
 * @描述: 限购活动类型
 */
public enum LimitActivityTypeEnum {
    /**
     * 按门店菜品限购活动
     */
    SKU_LIMIT(1, "按菜品限购"),

    /**
     * 按门店菜品分类限购活动
     */
    CATE_LIMIT(2, "按菜品分类限购"),

    /**
     * 按开台人数单次限购活动
     */
    CUSTOMER_QUANTITY_GOODS_LIMIT(3, "按开台人数单次下单限购"),

    /**
     * 单次下单菜品限购
     */
    SKU_LIMIT_SINGLE_ORDER(4, "单次下单菜品限购");

    private final int code;
    private final String title;

    LimitActivityTypeEnum(int code, String title) {
        this.code = code;
        this.title = title;
    }

    public int getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Streams the constants and keeps the first whose code matches: 3 gives
     * CUSTOMER_QUANTITY_GOODS_LIMIT, and an unknown code such as 0 gives null. The int parameter
     * keeps it apart from the built-in valueOf(String).
     */
    public static LimitActivityTypeEnum valueOf(int code) {
        return Arrays.stream(LimitActivityTypeEnum.values()).filter(late -> late.getCode() == code).findFirst().orElse(null);
    }

}
