/*
 * Maps integer SPU codes to goods kinds (normal, weighed, box, side, banquet combo) and renders
 * constants as JSON-like text.
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 商品SPU类型
 *
 */
public enum GoodsSpuType implements TypeCode {
    /**
     * 普通商品
     */
    NORMAL(0),
    /**
     * 称重计价商品
     */
    WEIGH_PRICE(3),

    /**
     * 盒型
     */
    BOX(4),

    /**
     * 小料
     */
    SIDE(5),

    /**
     * 宴会套餐
     */
    BANQUET_COMBO(60);

    private int type;

    GoodsSpuType(int type) {
        this.type = type;
    }

    /**
     * Checks WEIGH_PRICE (3), SIDE (5) and BOX (4) in that order and returns NORMAL for any other
     * code, for example 0 or 7.
     */
    public static GoodsSpuType getType(int type) {
        if (WEIGH_PRICE.type == type) {
            return WEIGH_PRICE;
        }

        if (SIDE.type == type) {
            return SIDE;
        }

        if(BOX.type == type){
            return BOX;
        }
        return NORMAL;
    }

    @Override
    public int getType() {
        return type;
    }

    /**
     * super.toString() is the constant name, so BOX prints {"GoodsSpuType":BOX, "type":"4"}.
     */
    @Override
    public String toString() {
        return "{" +
                "\"GoodsSpuType\":" + super.toString() +
                ", \"type\":\"" + type + "\"" +
                '}';
    }
}
