/*
 * Three goods-scope flags with int codes 1 to 3 and a lookup by code.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.campaign;

/**
 * 指定类型标识
 */
public enum GoodsLimitScope {
    ALL_SUITABLE(1),

    PORTION_SUITABLE(2),

    PORTION_NOT_SUITABLE(3);

    private int value;

    GoodsLimitScope(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static GoodsLimitScope valueOf(Integer value) {
        if (value == null) {
            return null;
        }

        // Null is handled before the loop because this comparison unboxes the argument; unmatched
        // codes also return null.
        for (GoodsLimitScope scope : GoodsLimitScope.values()) {
            if (scope.getValue() == value) {
                return scope;
            }
        }

        return null;
    }
}
