/*
 * Discount types with int codes 3 and 99.
 */
package com.sankuai.sjst.rms.ls.discount.enums;

/**
 * 优惠类型
 */
public enum DiscountType {

    RMS_CAMPAIGN(3),

    RMS_OTHER(99),
    ;

    private int type;

    DiscountType(int type) {
        this.type = type;
    }

    /**
     * Scans values() in order and reports whether any constant carries the given code, so 3 and 99
     * pass and every other int fails.
     */
    public static boolean validType(int type) {
        DiscountType[] types = values();
        for (DiscountType value : types) {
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
