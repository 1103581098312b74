/*
 * Period types keyed by int code.
 */
package com.sankuai.sjst.rms.ls.discount.enums;

/**
 * 周期类型
 */
public enum PeriodType {
    ;

    PeriodType(int type) {
        this.type = type;
    }

    int type;

    /**
     * No constants are declared, so values() is empty and this returns false for every int.
     */
    public static boolean validType(int type) {
        PeriodType[] types = values();
        for (PeriodType value : types) {
            if (value.getType() == type) {
                return true;
            }
        }
        return false;
    }


    public int getType() {
        return type;
    }
}
