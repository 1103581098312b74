/*
 * Defines the goods type codes with Chinese labels and tells whether a raw type code is one of the
 * two virtual goods kinds.
 */
package com.sankuai.sjst.rms.order.calculator.common;

/**
 * 商品类型枚举
 */
public enum CalculateGoodsTypeEnum {

    NORMAL(1, "正常"),
    FEEDING(2, "加料"),
    COMBO(4, "套餐"),
    BOX(5, "餐盒"),
    BANQUET_COMBO(6, "宴会套餐"),
    VIRTUAL_PACKAGE_COUPON(7, "券包"),
    VIRTUAL_BENEFIT_CARD(8, "会员卡");

    private String name;

    private Integer type;

    CalculateGoodsTypeEnum(Integer type, String name) {
        this.name = name;
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * The int argument is autoboxed for Integer.equals, so only 7 or 8 returns true; codes 1, 2
     * and 4 to 6 return false.
     */
    public static boolean isVirtualGoods(int type) {
        return VIRTUAL_PACKAGE_COUPON.getType().equals(type) || VIRTUAL_BENEFIT_CARD.getType().equals(type);
    }
}
