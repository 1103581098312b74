/*
 * Maps integer SPU id kind codes, spaced in tens, to goods SKU, combo, side item, box or banquet
 * combo ids.
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 商品SPU id类型
 *
 */
public enum GoodsSpuIdType implements TypeCode {
    /**
     * 默认
     */
    NONE(0),
    /**
     * 商品
     */
    GOODS_SKU_ID(10),
    /**
     * 套餐
     */
    COMBO_ID(20),

    /**
     * 小料
     */
    SIDE_ID(40),

    /**
     * 盒型
     */
    BOX_ID(50),

    /**
     * 宴会套餐
     */
    BANQUET_COMBO_ID(60);

    private int type;

    @Override
    public int getType() {
        return type;
    }

    GoodsSpuIdType(int type) {
        this.type = type;
    }

    /**
     * Matches 10, 20, 40, 50 and 60 exactly. Any other value, for example 0, 30 or 15, returns
     * NONE, so the method never returns null.
     */
    public static GoodsSpuIdType getType(int type) {
        switch (type) {
            case 10:
                return GOODS_SKU_ID;
            case 20:
                return COMBO_ID;
            case 40:
                return SIDE_ID;
            case 50:
                return BOX_ID;
            case 60:
                return BANQUET_COMBO_ID;
            default:
                return NONE;
        }
    }
}
