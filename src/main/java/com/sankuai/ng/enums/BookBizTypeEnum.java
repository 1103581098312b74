/*
 * Fixed list of three booking business types, each pairing an integer code from 1 to 3 with a
 * Chinese display description.
 */
package com.sankuai.ng.enums;

/**
 * 预定业务类型
 **/
public enum BookBizTypeEnum {
    HELD(1, "预留"),
    BOOKED(2, "预订"),
    APPOINTED(3, "预约");

    int bizType;
    String description;

    private BookBizTypeEnum(int bizType, String description) {
        this.bizType = bizType;
        this.description = description;
    }

    public int getBizType() {
        return bizType;
    }

    public String getDescription() {
        return description;
    }
}
