/*
 * Maps integer combo SPU codes to default, normal or banquet combo kinds.
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 套餐SPU类型
 *
 */
public enum ComboSpuType implements TypeCode {
    /**
     * 默认
     */
    DEFAULT(0),

    /**
     * 普通套餐
     */
    NORMAL_COMBO(2),

    /**
     * 宴会套餐
     */
    BANQUET_COMBO(6);

    private int type;

    ComboSpuType(int type) {
        this.type = type;
    }

    /**
     * Only 2 and 6 have their own constants; 0 and any other code, such as 4, return DEFAULT, so
     * the result is never null.
     */
    public static ComboSpuType getType(int type) {
        switch (type) {
            case 2:
                return NORMAL_COMBO;
            case 6:
                return BANQUET_COMBO;
            default:
                return DEFAULT;
        }
    }


    @Override
    public int getType() {
        return type;
    }
}
