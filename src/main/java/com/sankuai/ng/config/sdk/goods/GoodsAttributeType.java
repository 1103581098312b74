/*
 * Maps integer goods attribute codes to attribute kinds. Declaration order does not follow code
 * order (FILTER_TAG 80 precedes PRODUCTION 30), so ordinal() and compareTo differ from numeric
 * order.
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 商品属性类型
 */
public enum GoodsAttributeType implements TypeCode {

    /**
     * 无该属性
     */
    NONE(0),
    /**
     * 规格
     */
    UNIT(10),
    /**
     * 标签
     */
    TAG(20),
    /**
     * 筛选标签
     */
    FILTER_TAG(80),
    /**
     * 做法
     */
    PRODUCTION(30),
    /**
     * 常用标签
     */
    COMMONLY_USED_TAG(100);

    private int type;

    GoodsAttributeType(int type) {
        this.type = type;
    }

    /**
     * Returns UNIT for 10, TAG for 20 and PRODUCTION for 30. Every other input, for example 0 or
     * 55, returns NONE.
     */
    public static GoodsAttributeType getType(int type) {
        switch (type) {
            case 10:
                return UNIT;
            case 20:
                return TAG;
            case 30:
                return PRODUCTION;
            default:
                return NONE;
        }
    }

    @Override
    public int getType() {
        return type;
    }
}
