/*
 * Maps integer category codes 0 to 4 to goods category kinds: goods and combos, side items, boxes
 * and banquet combos.
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 商品类别
 */
public enum GoodsCategoryType implements TypeCode {
    /**
     * 默认
     */
    NONE(0),
    /**
     * 单品、套餐
     */
    GOODS_AND_COMBO(1),

    /**
     * 小料
     */
    SIDE(2),

    /**
     * 盒型
     */
    BOX(3),

    /**
     * 宴会套餐
     */
    BANQUET_COMBO(4);

    private int type;

    GoodsCategoryType(int type) {
        this.type = type;
    }

    /**
     * Codes 1 to 4 map one-to-one. Anything else, such as 0, 5 or a negative value, falls back to
     * NONE rather than failing.
     */
    public static GoodsCategoryType getType(int type) {
        switch (type) {
            case 1:
                return GOODS_AND_COMBO;
            case 2:
                return SIDE;
            case 3:
                return BOX;
            case 4:
                return BANQUET_COMBO;
            default:
                return NONE;
        }
    }

    @Override
    public int getType() {
        return type;
    }
}
