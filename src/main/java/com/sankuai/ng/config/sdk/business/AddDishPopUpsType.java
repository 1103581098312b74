/*
 * Maps add-dish popup codes 0–3 to constants.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 加菜弹窗类型
 */
public enum AddDishPopUpsType implements TypeCode {
    NONE(0),
    NORMAL(1),
    MUST_SELECT(2),
    NOT_SHOW(3);

    AddDishPopUpsType(int type) {
        this.type = type;
    }

    private int type;

    @Override
    public int getType() {
        return type;
    }

    /**
     * Scans values() in declaration order; any code with no constant, e.g. 7 or -1, falls back to
     * NONE.
     */
    public static AddDishPopUpsType getType(int type) {
        for (AddDishPopUpsType enums : values()) {
            if (enums.getType() == type) {
                return enums;
            }
        }
        return AddDishPopUpsType.NONE;
    }
}
