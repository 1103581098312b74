/*
 * Maps integer codes to fixed (0) or interval (1) combo SKU option kinds and renders constants as
 * JSON-like text.
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 套餐可选sku类型
 *
 */
public enum ComboSkuOptionType implements TypeCode {

    /**
     * 固定选项组sku
     */
    FIXED_OPTION(0),

    /**
     * 区间选项组sku
     */
    INTERVAL_OPTION(1);

    private int type;

    ComboSkuOptionType(int type) {
        this.type = type;
    }

    /**
     * Compares through getType() on each constant. Unmatched codes, for example 2 or -1, fall back
     * to FIXED_OPTION, the same result as code 0.
     */
    public static ComboSkuOptionType getType(int type) {
        if (FIXED_OPTION.getType() == type) {
            return FIXED_OPTION;
        }
        if (INTERVAL_OPTION.getType() == type) {
            return INTERVAL_OPTION;
        }
        return FIXED_OPTION;
    }

    @Override
    public int getType() {
        return type;
    }

    /**
     * Uses the enum name from super.toString(): INTERVAL_OPTION prints
     * {"ComboSkuOptionType":INTERVAL_OPTION, "type":"1"}.
     */
    @Override
    public String toString() {
        return "{" +
                "\"ComboSkuOptionType\":" + super.toString() +
                ", \"type\":\"" + type + "\"" +
                '}';
    }
}
