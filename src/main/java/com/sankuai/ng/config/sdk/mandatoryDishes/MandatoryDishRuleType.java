/*
 * How a mandatory dish is chosen: one fixed SKU or one of several, with NONE as code 0.
 */
package com.sankuai.ng.config.sdk.mandatoryDishes;

import com.sankuai.ng.config.sdk.TypeCode;

public enum MandatoryDishRuleType implements TypeCode {

    NONE(0),
    /**
     * 固定sku
     */
    FIX_SKU(1),

    /**
     * 多选一
     */
    ONE_OF_MULTIPLE(2);

    @Override
    public int getType() {
        return type;
    }

    private int type;

    MandatoryDishRuleType(int type) {
        this.type = type;
    }

    /**
     * Codes 1 and 2 map to their constants; 0 and every other value, for example 5, give NONE.
     */
    public static MandatoryDishRuleType getType(int type) {
        switch (type) {
            case 1:
                return FIX_SKU;
            case 2:
                return ONE_OF_MULTIPLE;
            default:
                return NONE;
        }
    }

}
