/*
 * Enumerates the kinds of checkout-method detail lines in a bill split, each with a numeric type
 * code and a description, both read through getters. The codes run from 1 to 6 and then jump to
 * 10, so codes 7 to 9 match no constant. No lookup by code is defined in this enum.
 */
package com.sankuai.rmsbill.orderbill.thrift.enums;

/**
 * 账单分摊结账方式明细的类型
 */
public enum BillCheckoutDetailTypeEnum {

    /**
     * 优惠大类
     */
    DISCOUNT_CATEGORY(1, "优惠大类"),

    /**
     * 支付大类
     */
    PAY_CATEGORY(2, "支付大类"),

    /**
     * 手动抹零
     */
    ODDMENT(3, "手动抹零"),

    /**
     * 系统抹零
     */
    AUTO_ODDMENT(4, "系统抹零"),

    /**
     * 免找
     */
    KEEP(5, "免找"),

    /**
     * 套餐折
     */
    COMBO_DISCOUNT(6, "套餐折"),

    /**
     * 外卖大类
     */
    WAIMAI(10, "外卖大类");


    private int type;
    private String desc;

    BillCheckoutDetailTypeEnum(int type, String desc){
        this.type = type;
        this.desc = desc;
    }


    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

}
