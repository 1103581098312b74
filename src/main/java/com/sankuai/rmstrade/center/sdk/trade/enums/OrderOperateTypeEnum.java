/*
 * Maps an integer operate type to one of two labelled constants and serves that integer as the
 * Thrift wire value. Lookup by integer never returns null, because any input it does not match
 * falls back to AUTO.
 */
package com.sankuai.rmstrade.center.sdk.trade.enums;

import com.facebook.swift.codec.ThriftEnum;
import com.facebook.swift.codec.ThriftEnumValue;

@ThriftEnum
public enum OrderOperateTypeEnum {

    AUTO(1, "自动"),
    MANUAL(2, "手动");

    private Integer type;

    private String description;

    private OrderOperateTypeEnum(Integer type, String description) {
        this.type = type;
        this.description = description;
    }

    public Integer getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public static OrderOperateTypeEnum getByType(Integer type) {
        for (OrderOperateTypeEnum oote : values()) {
            if (oote.getType().equals(type)) {
                return oote;
            }
        }
        // Reached for null or any unmatched value; for example, getByType(3) returns AUTO.
        return AUTO;
    }

    @ThriftEnumValue
    public int getEnumValue() {
        return type;
    }

}
