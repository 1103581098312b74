/*
 * Maps integer codes to fixed (1) or free (2) combo SKU groupings and formats constants as
 * JSON-like text.
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 套餐SKU分组类型
 */
public enum ComboSkuGroupType implements TypeCode {

    /**
     * 1 固定组合
     */
    FIX_COMBO(1),
    /**
     * 2 自由组合
     */
    SELECT_COMBO(2);

    private int type;

    @Override
    public int getType() {
        return type;
    }

    ComboSkuGroupType(int type) {
        this.type = type;
    }

    /**
     * Checks FIX_COMBO, then SELECT_COMBO. Any other code, such as 0 or 3, also yields FIX_COMBO,
     * so callers cannot tell an unknown code from 1.
     */
    public static ComboSkuGroupType getType(int type) {
        if (FIX_COMBO.type == type) {
            return FIX_COMBO;
        }
        if (SELECT_COMBO.type == type) {
            return SELECT_COMBO;
        }
        return FIX_COMBO;
    }

    /**
     * super.toString() gives the constant name, so SELECT_COMBO prints as
     * {"ComboSkuGroupType":SELECT_COMBO, "type":"2"}, with the name unquoted and the code quoted.
     */
    @Override
    public String toString() {
        return "{" +
                "\"ComboSkuGroupType\":" + super.toString() +
                ", \"type\":\"" + type + "\"" +
                '}';
    }
}
