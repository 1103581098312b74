/*
 * Enumerates member discount kinds, each pairing a numeric value with a display title; the values
 * are not contiguous and run from 1 to 224.
 */
package com.sankuai.sjst.rms.ls.config.constant;

/**
 * 会员折扣类型
 */
public enum MemberDiscountType {

    MEMBER_PRICE(1, "会员价"),
    DISCOUNT(2, "会员折扣"),
    ORDER_DISCOUNT(103, "整单折扣"),
    ORDER_MULTI_DISCOUNT(211, "分类折扣"),
    GOODS_DISCOUNT(203, "商品折扣"),
    GOODS_BUY_FREE(202, "买赠"),
    GOODS_SPECIAL_PRICE(205, "特价菜"),
    POINT_EXCHANGE(206, "积分换购"),
    GOODS_NTH_DISCOUNT(216, "第N份折扣"),

    GOODS_NTH_REDUCE(217, "第N份减免"),

    GOODS_NTH_SPECIAL(218, "第N份指定价格"),
    GOODS_BUY_SINGLE_FREE(224, "买免"),

    /**
     * 订单满赠
     */
    ORDER_FILL_GIFT(114, "订单满赠");

    private int value;
    private String title;

    MemberDiscountType(int value, String title) {
        this.value = value;
        this.title = title;
    }

    public int getValue() {
        return value;
    }

    /**
     * Enum constants are single shared instances, so this setter, like setTitle, changes the value
     * every caller sees for the rest of the run.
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
