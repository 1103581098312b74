/*
 * Kinds of manual discount input, each with a numeric value and a title: gift dish, item or order
 * discount, free order, item or order reduction, and service fee discount or reduction.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.enums;

/**
 * 手动折扣输入类型：
 * <p>
 * 商品折、订单折、订单免 <br/>
 *
 */
public enum CustomType {

    /**
     * UNKNOWN has an empty title and is what valueOf(int) returns when nothing matches.
     */
    UNKNOWN(0, ""),
    GOODS_PRESENT(1, "赠菜"),
    GOODS_CUSTOM(2, "菜品手动折扣"),
    ORDER_FREE(3, "免单"),
    ORDER_CUSTOM(4, "订单手动折扣"),
    GOODS_REDUCE(5, "菜品手动减免"),
    ORDER_REDUCE(6, "订单手动减免"),
    SERVICE_FEE_CUSTOM(7, "服务费手动折扣"),
    SERVICE_FEE_REDUCE(8, "服务费手动减免");

    private int value;
    /**
     * < 描述：
     *   - 输入类型描述
     *
     */
    private String title;

    private CustomType(int value, String title) {
        this.value = value;
        this.title = title;
    }

    public int getValue() {
        return this.value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Overloads Enum.valueOf(String) with an int lookup; unlike the lookups that return null, an
     * unmatched value returns UNKNOWN, so valueOf(9) gives UNKNOWN with value 0.
     */
    public static CustomType valueOf(int value) {
        CustomType[] cts = CustomType.values();
        for (CustomType ct : cts) {
            if (ct.value == value) {
                return ct;
            }
        }
        return UNKNOWN;
    }

    public String getTitle() {
        return title;
    }
}
