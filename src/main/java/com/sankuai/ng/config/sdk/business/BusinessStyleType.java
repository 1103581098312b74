/*
 * Maps a merchant style code (1 or 2) to a style with a Chinese description; valueOf(int) turns a
 * stored code into a style.
 */
package com.sankuai.ng.config.sdk.business;

/**
 * 商家风格
 */
public enum BusinessStyleType {

    NORMAL(1, "普通风格"),
    ATTR_SIDE_ALWAYS_SHOW(2, "做法加料常驻风格");

    BusinessStyleType(int style, String description) {
        this.style = style;
        this.description = description;
    }

    /**
     * 商家风格
     */
    int style;
    /**
     * 描述
     */
    String description;

    /**
     * Numeric code that valueOf(int) compares against.
     */
    public int getStyle() {
        return style;
    }

    public String getDescription() {
        return description;
    }

    /**
     * 商家风格
     */
    public static BusinessStyleType valueOf(int style) {
        BusinessStyleType[] values = BusinessStyleType.values();
        if (values == null) {
            return NORMAL;
        }
        // Linear scan by style code in declaration order.
        for (BusinessStyleType type : values) {
            if (style == type.getStyle()) {
                return type;
            }
        }

        // Unmatched codes, e.g. 0 or 3, default to NORMAL rather than throwing.
        return NORMAL;
    }

}
