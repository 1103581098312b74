/*
 * Maps goods source codes 0, 1 and 2 to constants; fromType scans values() in order and returns
 * null for any other code, so callers must handle null.
 */
package com.sankuai.ng.business.shoppingcart.common.bean;

public enum GoodsSourceEnum {
    SHOP(0),
    WAIMAI_MEITUAN(1),
    WAIMAI_ELEME(2);//饿了么外卖

    private int type;

    GoodsSourceEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static GoodsSourceEnum fromType(int sourceType) {
        for (GoodsSourceEnum gse : GoodsSourceEnum.values()) {
            if (gse.type == sourceType) {
                return gse;
            }
        }
        return null;
    }
}
