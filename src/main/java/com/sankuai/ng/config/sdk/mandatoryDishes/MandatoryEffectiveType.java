/*
 * Validity kinds for mandatory-dish data: permanent (1) or a custom period (2).
 */
package com.sankuai.ng.config.sdk.mandatoryDishes;

import com.sankuai.ng.config.sdk.TypeCode;

public enum MandatoryEffectiveType implements TypeCode {
    /**
     * 永久有效
     */
    PERMANENT_VALID(1),

    /**
     * 自定义有效期
     */
    CUSTOM_VALID(2);

    private int type;

    MandatoryEffectiveType(int type) {
        this.type = type;
    }

    /**
     * There is no NONE here: any code except 1, including 0, becomes CUSTOM_VALID.
     */
    public static MandatoryEffectiveType getType(int type) {
        switch (type) {
            case 1:
                return PERMANENT_VALID;
            default:
                return CUSTOM_VALID;
        }
    }

    @Override
    public int getType() {
        return type;
    }
}
