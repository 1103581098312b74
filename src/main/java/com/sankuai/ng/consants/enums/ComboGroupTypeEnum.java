/*
 * Combo group kinds, selectable (1) or fixed (2). A static getType(int) lookup sits beside the
 * instance getType() that returns the code.
 */
package com.sankuai.ng.consants.enums;

/**
 * 套餐组类型
 */
public enum ComboGroupTypeEnum {
    SELECTABLE(1),
    FIXED(2);

    private int type;

    ComboGroupTypeEnum(int type) {
        this.type = type;
    }

    public static ComboGroupTypeEnum getType(int type) {
        if (ComboGroupTypeEnum.SELECTABLE.type == type) {
            return ComboGroupTypeEnum.SELECTABLE;
        } else if(ComboGroupTypeEnum.FIXED.type == type){
            return ComboGroupTypeEnum.FIXED;
        }

        // Any other code falls back to FIXED; for example, getType(0) returns FIXED, so the lookup
        // never returns null.
        return ComboGroupTypeEnum.FIXED;
    }

    @Override
    public String toString() {
        return "{"
                + "\"ComboGroupTypeEnum\":" + super.toString()
                + ", \"type\":\"" + type + "\""
                + "}";
    }

    public int getType() {
        return type;
    }
}
