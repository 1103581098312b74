/*
 * Tags what kind of goods item a commission id refers to, using codes 0, 10, 20, 40 and 50; the
 * static getType(int) reverses getType().
 */
package com.sankuai.ng.config.sdk.commission;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 商品提成ID类型枚举
 */
public enum GoodsCommissionIdType implements TypeCode {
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
     * 配菜
     */
    SIDE_ID(40),

    BOX_ID(50);

    private int type;

    @Override
    public int getType() {
        return type;
    }

    GoodsCommissionIdType(int type) {
        this.type = type;
    }

    /**
     * Codes outside the listed ones, for example 30, fall through to NONE.
     */
    public static GoodsCommissionIdType getType(int type) {
        switch (type) {
            case 10:
                return GOODS_SKU_ID;
            case 20:
                return COMBO_ID;
            case 40:
                return SIDE_ID;
            case 50:
                return BOX_ID;
            default:
                return NONE;
        }
    }
}
