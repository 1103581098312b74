/*
 * Dish source channels, each tied to an int code. The codes do not follow declaration order: the
 * two delivery channels are 1 and 2 and are listed last.
 */
package com.sankuai.ng.business.goods.common.constant;

/**
 * 菜品来源渠道
 *
 **/
public enum GoodsSourceType {
    SHOP(0),
    SCAN_ORDER(20),
    PRE_ORDER(30),
    SELF_CATERING(40),
    SELF_LIFTING(50),
    WAIMAI_MEITUAN(1),
    WAIMAI_ELEME(2);

    private int type;

    GoodsSourceType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }


    /**
     * Checks each constant in turn and returns the first whose code matches. An unknown code, for
     * example 10, returns null, so callers must handle null.
     */
    public static GoodsSourceType fromType(int typeValue) {
        for (GoodsSourceType type : values()) {
            if (type.type == typeValue) {
                return type;
            }
        }
        return null;
    }
}
