/*
 * Placement of sold-out dishes, each tied to an int code from 1 to 3: at the end, in place, or
 * hidden. The enum offers no lookup from a code back to a constant.
 */
package com.sankuai.ng.business.goods.common.enums;

/**
 * 售罄商品展示开关
 */
public enum SellOutDishShowLocationSwitch {

    /**
     * 展示规则1：后置
     */
    LOCATION_LAST(1),
    /**
     * 展示规则2：原位
     */
    LOCATION_ORIGINAL(2),
    /**
     * 展示规则3：不展示
     */
    LOCATION_HIDDEN(3);

    SellOutDishShowLocationSwitch(int type) {
        this.type = type;
    }

    int type;

    public int getType() {
        return type;
    }
}
