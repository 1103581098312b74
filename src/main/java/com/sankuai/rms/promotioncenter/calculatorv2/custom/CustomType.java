/*
 * Lists the manual discount kinds (gifting goods, goods or order discounts, free orders, goods or
 * order reductions and service fee discounts or reductions), each with an integer value and a
 * display title.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.custom;

/**
 * 手动折扣营销类型枚举
 *
 */
public enum CustomType {

    GOODS_PRESENT(1, "赠菜"),
    GOODS_CUSTOM(2, "菜品手动折扣"),
    ORDER_FREE(3, "免单"),
    ORDER_CUSTOM(4, "订单手动折扣"),
    GOODS_REDUCE(5, "菜品手动减免"),
    ORDER_REDUCE(6, "订单手动减免"),
    SERVICE_FEE_CUSTOM(7, "服务费手动折扣"),
    SERVICE_FEE_REDUCE(8, "服务费手动减免");

    CustomType(int value, String title) {
        this.value = value;
        this.title = title;
    }

    public int getValue() {
        return value;
    }


    public String getTitle() {
        return title;
    }

    private int value;
    private String title;
}
