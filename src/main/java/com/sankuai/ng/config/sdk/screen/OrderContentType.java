/*
 * Maps integer codes 1 to 4 to content types: getType(int) decodes a code, and getType() returns
 * the code a constant holds.
 */
package com.sankuai.ng.config.sdk.screen;

import com.sankuai.ng.config.sdk.TypeCode;

public enum OrderContentType implements TypeCode {
    /**
     * 订单信息
     */
    CONTENT_TYPE_ORDER(1),
    /**
     * 广告
     */
    CONTENT_TYPE_AD(2),
    /**
     * 订单信息+广告
     */
    CONTENT_TYPE_ORDER_AD(3),
    /**
     * 订单菜品
     */
    CONTENT_TYPE_ORDER_DISH(4);

    private int type;

    OrderContentType(int type) {
        this.type = type;
    }

    /**
     * Any code other than 2, 3 or 4 decodes as CONTENT_TYPE_ORDER, so getType(0) and getType(9)
     * give the same result as getType(1).
     */
    public static OrderContentType getType(int type) {
        if (type == 1) {
            return CONTENT_TYPE_ORDER;
        }
        if (type == 2) {
            return CONTENT_TYPE_AD;
        }
        if (type == 3) {
            return CONTENT_TYPE_ORDER_AD;
        }
        if (type == 4) {
            return CONTENT_TYPE_ORDER_DISH;
        }
        return CONTENT_TYPE_ORDER;
    }

    @Override
    public int getType() {
        return this.type;
    }
}
