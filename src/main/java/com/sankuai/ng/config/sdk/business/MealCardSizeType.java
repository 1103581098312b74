/*
 * Maps integer codes to meal card sizes, with NONE as the fallback.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.sdk.TypeCode;

public enum MealCardSizeType implements TypeCode {
    NONE(0),
    BIG_CARD(1),
    SMALL_CARD(2);

    private int type;

    MealCardSizeType(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return type;
    }

    /**
     * Scans all constants in declaration order, so 0 and any unmatched code such as 5 both return
     * NONE.
     */
    public static MealCardSizeType getType(int value) {
        for (MealCardSizeType item : MealCardSizeType.values()) {
            if (item.getType() == value) {
                return item;
            }
        }
        return NONE;
    }
}
