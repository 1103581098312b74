/*
 * Maps integer business-style codes to two display styles, normal and an always-shown
 * attribute-and-side style, each with a Chinese description. valueOf(int) turns a stored code back
 * into a constant and falls back to NORMAL for any code it does not match.
 */
package com.sankuai.ng.business.deal.host.common.constants;

/**
 * 业务风格
 */
public enum BusinessStyleEnum {

    /**
     * 普通风格
     */
    NORMAL(1, "普通风格"),

    /**
     * 做法加料常驻风格
     */
    ATTR_SIDE_ALWAYS_SHOW(2, "做法加料常驻风格");

    int style;

    String description;

    BusinessStyleEnum(int style, String description) {
        this.style = style;
        this.description = description;
    }

    public int getStyle() {
        return style;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Overloads the built-in valueOf(String) with an int lookup that never returns null: for
     * example valueOf(2) gives ATTR_SIDE_ALWAYS_SHOW, while valueOf(3) matches nothing and yields
     * NORMAL.
     */
    public static BusinessStyleEnum valueOf(int style) {
        BusinessStyleEnum[] styles = BusinessStyleEnum.values();
        if (styles == null) {
            return NORMAL;
        }
        for (BusinessStyleEnum businessStyleEnum : styles) {
            if (style == businessStyleEnum.getStyle()) {
                return businessStyleEnum;
            }
        }
        return NORMAL;
    }
}
