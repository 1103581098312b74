/*
 * Enumerates order business types, each with an integer code and a description. Codes run from 1
 * to 16 with 10 unused, so a code does not match the ordinal.
 */
package com.sankuai.ng.business.order.constants.enums.waimai;

public enum OrderBusinessTypeEnum {
    FAST_FOOD(1,"快餐"),
    DINNER(2,"正餐"),
    MT_WM(3,"美团外卖"),
    ELE_WM(4,"饿了么外卖"),
    RECEIPT(5,"收款"),
    TAIKA(6,"台卡虚拟订单"),
    RETAIL(7,"零售"),
    MT_COUPON(8,"团购虚拟订单"),
    BANQUET(9,"宴会"),
    SELF_WM(11,"自营外卖"),
    SELF_PICKUP(12,"自提外卖"),
    TRADE_ORDER(13,"交易单"),
    DY_WM(14,"抖音外卖"),
    SELF_VIP(15,"自营会员"),
    MT_GROUP(16,"美团团购配送");

    private String desc;
    private Integer code;

    /**
     * Takes code before desc, the reverse of the field declaration order.
     */
    OrderBusinessTypeEnum(Integer code,String desc) {
        this.desc = desc;
        this.code = code;
    }


    public String getDesc() {
        return desc;
    }

    public Integer getCode() {
        return code;
    }
}
