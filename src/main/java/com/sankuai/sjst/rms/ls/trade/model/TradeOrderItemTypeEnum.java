/*
 * Lists the kinds of order item line by code and name, using codes 1, 2, 4, 5 and 6; no constant
 * has code 3, and this enum has no lookup method.
 */
package com.sankuai.sjst.rms.ls.trade.model;

import lombok.Getter;

/**
 * 订单Item菜品类型
 */
@Getter
public enum TradeOrderItemTypeEnum {

    /**
     * 正常菜品
     */
    NORMAL(1, "正常"),
    /**
     * 加料品
     */
    FEEDING(2, "加料"),
    /**
     * 套餐特殊
     */
    COMBO(4, "套餐"),
    /**
     * 餐盒菜品
     */
    BOX(5, "餐盒"),

    BANQUET_COMBO(6 ,"宴会套餐"),
    ;

    private Integer type;
    private String name;

    TradeOrderItemTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }
}
