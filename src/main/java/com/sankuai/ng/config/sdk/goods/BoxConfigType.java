/*
 * Maps integer box configuration codes to constants; getType() returns a constant's code and the
 * static getType(int) goes the other way.
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 盒型配置类型
 */
public enum BoxConfigType implements TypeCode {
    /**
     * 不设置
     */
    NONE(0),
    /**
     * SPU模式
     */
    USE_GOOD_SKU(1),
    /**
     * 自定义模式
     */
    CUSTOM(2);

    private int type;

    @Override
    public int getType() {
        return type;
    }

    BoxConfigType(int type) {
        this.type = type;
    }

    /**
     * Code 1 gives USE_GOOD_SKU and 2 gives CUSTOM. Any other value, such as 0 or 7, falls back to
     * NONE, so the lookup never returns null.
     */
    public static BoxConfigType getType(int type) {
        switch (type) {
            case 1:
                return USE_GOOD_SKU;
            case 2:
                return CUSTOM;
            default:
                return NONE;
        }
    }
}
