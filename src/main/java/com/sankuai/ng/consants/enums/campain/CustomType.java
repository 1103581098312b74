/*
 * Lists manual discount kinds applied by staff, such as gifting a dish, free order or custom
 * discounts and reductions on goods, orders or service fees. Each has an integer code and a title,
 * and valueOf(int) maps a stored code back to a constant, falling back to UNKNOWN.
 */
package com.sankuai.ng.consants.enums.campain;

/**
 * 手动优惠类型枚举
 *
 **/
public enum CustomType {
    /**
     * 未知类型
     */
    UNKNOWN(0, ""),
    /**
     * 赠菜
     */
    GOODS_PRESENT(1, "赠菜"),
    /**
     * 单品手动折扣
     */
    GOODS_CUSTOM(2, "菜品手动折扣"),
    /**
     * 整单免单
     */
    ORDER_FREE(3, "免单"),
    /**
     * 整单手动折扣
     */
    ORDER_CUSTOM(4, "订单手动折扣"),
    /**
     * 菜品自定义减免
     */
    GOODS_REDUCE(5, "菜品手动减免"),
    /**
     * 订单自定义减免
     */
    ORDER_REDUCE(6, "订单手动减免"),
    /**
     * 服务费手动折扣
     */
    SERVICE_FEE_CUSTOM(7, "服务费手动折扣"),
    /**
     * 服务费自定义减免
     */
    SERVICE_FEE_REDUCE(8, "服务费手动减免"),
    ;

    /**
     * 优惠类型
     */
    private int value;
    /**
     * 优惠类型标题
     */
    private String title;

    CustomType(int value, String title) {
        this.value = value;
        this.title = title;
    }

    public int getValue() {
        return value;
    }

    /**
     * Overwrites the code on the single shared constant, so every later valueOf lookup and
     * getValue call sees the new number.
     */
    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Scans constants in declaration order: 3 gives ORDER_FREE, 0 or 42 give UNKNOWN.
     */
    public static CustomType valueOf(int value) {
        for (CustomType type : CustomType.values()) {
            if (type.value == value) {
                return type;
            }
        }
        return CustomType.UNKNOWN;
    }

    public String getTitle() {
        return title;
    }
}
