/*
 * Codes what a discount applies to: 0 for none, 1 for the whole order, 2 for goods.
 */
package com.sankuai.sjst.rms.ls.trade.model;

import lombok.Getter;

/**
 * 优惠作用目标枚举
 */
@Getter
public enum TradeDiscountTargetEnum {
    UNKNOWN(0, "无"),
    ORDER(1, "订单"),
    GOODS(2, "商品");

    private Integer target;

    private String name;

    TradeDiscountTargetEnum(Integer target, String name) {
        this.target = target;
        this.name = name;
    }

    /**
     * Calls equals on ORDER's own target, so a null argument returns false rather than throwing;
     * only 1 returns true.
     */
    public static boolean isOrderDiscount(Integer target) {
        return ORDER.getTarget().equals(target);
    }
}
