/*
 * Three modify states, each with an int code.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

public enum GoodsModifyState {
    NONE(0),
    DEFAULT(2),
    CUSTOM(3);

    private int value;

    public int getValue() {
        return value;
    }

    GoodsModifyState(int value) {
        this.value = value;
    }

    /**
     * Only the codes 2 and 3 are matched; any other code, such as 1 or 5, falls back to NONE.
     */
    public static GoodsModifyState getState(int value) {
        if (value == DEFAULT.getValue()) {
            return DEFAULT;
        } else if (value == CUSTOM.getValue()) {
            return CUSTOM;
        } else {
            return NONE;
        }
    }
}
