/*
 * Order screen style with numeric and text lookups; each parse method falls back to UNIVERSE for
 * any unrecognised input.
 */
package com.sankuai.ng.business.setting.base.net.bean;

import com.sankuai.ng.commonutils.StringUtils;

/**
 * 订单界面风格
 */
public enum OrderInterfaceMode {
    UNIVERSE(1, "通用风格"),
    METHOD_SIDE_ALWAYS_ON(2, "做法加料常驻风格");

    private int type;
    private String description;

    OrderInterfaceMode(int type, String description) {
        this.type = type;
        this.description = description;
    }

    /**
     * Example: parse(2) gives METHOD_SIDE_ALWAYS_ON, while parse(1), parse(0) or parse(99) give
     * UNIVERSE.
     */
    public static OrderInterfaceMode parse(int type) {
        switch (type) {
            case 2:
                return METHOD_SIDE_ALWAYS_ON;
            default:
                return UNIVERSE;
        }
    }

    public static OrderInterfaceMode parse(String description) {
        // Compares against a copy of the literal rather than
        // METHOD_SIDE_ALWAYS_ON.getDescription(), so both strings have to change together if the
        // label changes.
        if (StringUtils.equals(description, "做法加料常驻风格")) {
            return METHOD_SIDE_ALWAYS_ON;
        }
        return UNIVERSE;
    }

    public int getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }
}
