/*
 * Lists the three places a discount screen can be opened from, each with an int code and a label.
 */
package com.sankuai.ng.business.discount.common.bean;

public enum  DiscountShowFrom {
    /**
     * 创建界面类型
     */
    FROM_PICK_GOODS(0, "点餐"),
    FROM_CHECKOUT(1, "结账"),
    FROM_ORDER_DETAIL(2, "订单");

    int code;

    String des;

    DiscountShowFrom(int code, String des) {
        this.code = code;
        this.des = des;
    }

    public int getCode() {
        return code;
    }

    /**
     * Maps a code back to its constant by a linear scan; any unknown code, such as 5, yields
     * FROM_PICK_GOODS.
     */
    public static DiscountShowFrom valueOf(int source) {
        for (DiscountShowFrom fromWhere : DiscountShowFrom.values()) {
            if (fromWhere.getCode() == source) {
                return fromWhere;
            }
        }
        return FROM_PICK_GOODS;
    }
}
