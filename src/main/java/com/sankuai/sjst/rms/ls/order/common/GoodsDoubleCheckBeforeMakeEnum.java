/*
 * Marks whether a dish needs a second confirmation before it is made, and whether that
 * confirmation happened. The codes are 0, 2 and 3, and no constant has code 1. There is no lookup
 * by code.
 */
package com.sankuai.sjst.rms.ls.order.common;

public enum GoodsDoubleCheckBeforeMakeEnum {

    /**
     * 制作前无需二次确认
     */
    NO_NEED_CHECK(0, "制作前无需二次确认"),

    /**
     * 制作前需要但还未二次确认
     */
    NOT_YET_CHECK(2, "制作前需要但还未二次确认"),

    /**
     * 制作前需要且已二次确认
     */
    ALREADY_CHECKED(3, "制作前需要且已二次确认");

    /**
     * Both fields are final, so each constant's code and description are fixed.
     */
    private final Integer code;
    private final String description;

    GoodsDoubleCheckBeforeMakeEnum(Integer code, String description) {
        this.code = code;
        this.description = description;
    }

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

}
