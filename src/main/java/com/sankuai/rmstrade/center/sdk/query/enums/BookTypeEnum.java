/*
 * Distinguishes immediate orders from booked ones by an integer type, which also serves as the
 * Thrift wire value.
 */
package com.sankuai.rmstrade.center.sdk.query.enums;

import com.facebook.swift.codec.ThriftEnum;
import com.facebook.swift.codec.ThriftEnumValue;

/**
 * @ClassName BookTypeEnum
 * @Description 预约类型
 **/
@ThriftEnum
public enum BookTypeEnum {
    NOW(0, "立即单"),
    BOOK(1, "预约单");

    private Integer type;
    private String desc;

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    BookTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Any input other than 0 or 1 falls back to NOW rather than null. This includes null, because
     * equals(null) is false.
     */
    public static BookTypeEnum getByType(Integer type) {
        for (BookTypeEnum bte : BookTypeEnum.values()) {
            if (bte.getType().equals(type)) {
                return bte;
            }
        }
        return NOW;
    }

    @ThriftEnumValue
    public int getEnumValue() {
        return type;
    }
}
