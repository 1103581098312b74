/*
 * Lists the fields a dish card can show, each with a numeric code and a Chinese label. UNKNOWN,
 * code 0, serves as the fallback for lookups.
 */
package com.sankuai.ng.config.sdk.business;

/**
 * 展示内容类型
 */
public enum DishCardInfoStyleSettingFieldType {

    /**
     * 菜品名称
     */
    DISH_NAME(1, "菜品名称"),

    /**
     * 菜品标签-菜品价格
     */
    DISH_PRICE(2, "价格"),

    /**
     * 菜品标签-数字助记码
     */
    DISH_NUMBER_CODE(3, "数字助记码"),

    /**
     * 菜品标签-可售数量
     */
    DISH_CAN_SALE_COUNT(4, "可售数量"),

    /**
     * 菜品标签-已点菜品数量
     */
    DISH_PICK_COUNT(5, "已点菜品数量"),

    /**
     * 菜品标签-菜品起售数量
     */
    DISH_CAN_SALE_COUNT_LIMIT(6, "菜品起售数量"),

    /**
     * 菜品标签-时价菜标签
     */
    DISH_TIME_PRICE_TAG(7, "时价菜标签"),

    /**
     * 菜品标签-称重菜标签
     */
    DISH_WEIGHT_TAG(8, "称重菜标签"),

    /**
     * 菜品标签-可提成标签
     */
    DISH_SALE_INCOME_TAG(9, "菜品可提成标签"),

    /**
     * 菜品标签-套餐标签
     */
    DISH_COMBO_TAG(10, "套餐标签"),

    /**
     * 菜品标签-参与优惠标签
     */
    DISH_CAMPAIGN(11, "菜品参与优惠标签"),

    /**
     * 未知类型
     */
    UNKNOWN(0, "未知");

    /**
     * The name parameter fills the label field; it is separate from the enum constant's own name.
     */
    DishCardInfoStyleSettingFieldType(int type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * 类型
     */
    private int type;

    /**
     * 名字
     */
    private String name;

    public int getType() {
        return type;
    }

    /**
     * Returns the construction label, e.g. 价格 for DISH_PRICE, not the constant name that
     * Enum.name() gives.
     */
    public String getName() {
        return name;
    }

    /**
     * Scans values() in declaration order; 0 matches UNKNOWN directly, and any code outside 0–11,
     * e.g. 12, also returns UNKNOWN.
     */
    public static DishCardInfoStyleSettingFieldType getType(int type) {
        for (DishCardInfoStyleSettingFieldType typeEnum : DishCardInfoStyleSettingFieldType.values()) {
            if (typeEnum.type == type) {
                return typeEnum;
            }
        }
        return UNKNOWN;
    }

}
