/*
 * Maps the ingredient popup display code to a small (1) or big (2) layout.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 小料弹窗配置类
 */
public enum IngredientsPopUpsDisplayType implements TypeCode {
    SMALL(1),
    BIG(2);

    IngredientsPopUpsDisplayType(int type) {
        this.type = type;
    }

    private int type;

    /**
     * Codes other than 1 and 2, e.g. 0, default to SMALL.
     */
    public static IngredientsPopUpsDisplayType getType(int type) {
        switch (type) {
            case 1:
                return SMALL;
            case 2:
                return BIG;
            default:
                return SMALL;
        }
    }

    @Override
    public int getType() {
        return type;
    }
}
