/*
 * Maps each rounding-off kind, manual or automatic, to an int code and a display title, and offers
 * a reverse lookup from code to constant.
 */
package com.sankuai.sjst.rms.promotioncenter.discountshared.constant;

/**
 * 抹零类型
 *
 */
public enum CalculateDiscountType {

    /**手动抹零*/
    ODDMENT(1, "手动抹零"),
    /**自动抹零*/
    AUTO_ODDMENT(2, "自动抹零"),

    ;

    private final int value;

    private final String title;

    CalculateDiscountType(int value, String title) {
        this.value = value;
        this.title = title;
    }

    public int getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Scans every constant in order and returns null, not an exception, for an unknown code such
     * as 0 or 3.
     */
    public static CalculateDiscountType valueOf(int value) {

        for (CalculateDiscountType calculateDiscountType : CalculateDiscountType.values()) {
            if (calculateDiscountType.value == value) {
                return calculateDiscountType;
            }
        }
        return null;
    }

}
