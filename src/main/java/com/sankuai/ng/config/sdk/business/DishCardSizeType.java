/*
 * Maps dish card size codes to constants. Codes rise with size, from SMALL at 1 to BIG_IMAGE at 4.
 * The constants are declared in reverse, so ordinal() does not equal the code.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 菜品卡片大小
 */
public enum DishCardSizeType implements TypeCode {
    /**
     * 大图模式
     */
    BIG_IMAGE(4),
    /**
     * 超大模式
     */
    LARGE(3),
    /**
     * 标准模式
     */
    MEDIUM(2),
    /**
     * 紧凑模式
     */
    SMALL(1);

    DishCardSizeType(int type) {
        this.type = type;
    }

    private int type;

    /**
     * Unknown codes, e.g. 0 or 5, default to MEDIUM (2).
     */
    public static DishCardSizeType getType(int type) {
        switch (type) {
            case 4:
                return BIG_IMAGE;
            case 3:
                return LARGE;
            case 2:
                return MEDIUM;
            case 1:
                return SMALL;
            default:
                return MEDIUM;
        }
    }

    @Override
    public int getType() {
        return type;
    }
}
