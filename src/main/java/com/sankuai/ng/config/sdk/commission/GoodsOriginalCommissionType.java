/*
 * Chooses how goods original-price commission is scoped: by category (1), by goods (2), or NONE
 * (0). The static getType(int) maps any other code to NONE; for example, 3 gives NONE.
 */
package com.sankuai.ng.config.sdk.commission;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 商品原价提成类型枚举
 */
public enum GoodsOriginalCommissionType implements TypeCode {
    /**
     * 默认
     */
    NONE(0),

    /**
     * 按商品分类提成
     */
    GOODS_CATEGORIES(1),

    /**
     * 按商品提成
     */
    GOODS_ID(2);

    private int type;

    @Override
    public int getType() {
        return type;
    }

    GoodsOriginalCommissionType(int type) {
        this.type = type;
    }

    public static GoodsOriginalCommissionType getType(int type) {
        switch (type) {
            case 1:
                return GOODS_CATEGORIES;
            case 2:
                return GOODS_ID;
            default:
                return NONE;
        }
    }
}
