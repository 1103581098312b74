/*
 * Enumerates three label display modes; their codes run 3, 1, 2 in declaration order, so a code
 * never equals the constant's ordinal.
 */
package com.sankuai.ng.business.setting.common.interfaces.scalelabel.constants;

public enum EScaleMode {
    SHOW_DISH_TYPE_WEIGHT_PRICE(3, "展示菜品、重量和金额"),
    SHOW_DISH_TYPE_WEIGHT(1, "展示菜品和重量"),
    SHOW_DISH_TYPE_PRICE(2, "展示菜品和金额");

    public int mCode;
    public String mName;

    EScaleMode(int code, String name) {
        this.mCode = code;
        this.mName = name;
    }

    @Override
    public String toString() {
        return this.mName;
    }

    /**
     * Scans all modes for a matching code: 2 gives SHOW_DISH_TYPE_PRICE, and 0 or any other
     * unmatched code gives null.
     */
    public static EScaleMode getFromCode(int code) {
        for (EScaleMode mode : EScaleMode.values()) {
            if (mode.mCode == code) {
                return mode;
            }
        }
        return null;
    }

}
