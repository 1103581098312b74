/*
 * Assigns numeric business-type codes to order kinds: fast food, dine-in, two takeout platforms,
 * banquet, self-run delivery, self-pickup and group-buy delivery. The codes are sparse: 1 to 4, 9,
 * 11, 12 and 16.
 */
package com.sankuai.sjst.rms.ls.trade.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 订单业务类型
 *
 */
@AllArgsConstructor
@Getter
public enum OrderBusinessTypeEnum {
    /**
     * 快餐
     */
    FAST_FOOD(1, "快餐"),
    /**
     * 正餐
     */
    DINNER(2, "正餐"),
    /**
     * 美团外卖
     */
    MT_WM(3, "美团外卖"),
    /**
     * 饿了么外卖
     */
    ELE_WM(4, "饿了么外卖"),
    /**
     * 宴会
     */
    BANQUET(9, "宴会"),
    SELF_WM(11, "直营外卖"),
    SELF_PICKUP(12, "自提订单"),
    MT_GROUP(16,"美团团购配送")

    ;
    /**
     * 业务类型
     */
    private Integer type;
    /**
     * 描述
     */
    private String desc;

    /**
     * getType() returns an Integer that is unboxed for the == comparison with the int argument, so
     * values are compared; for example, DINNER.checkType(2) is true.
     */
    public boolean checkType(int type) {
        if (this.getType() == type) {
            return true;
        }
        return false;
    }
}
