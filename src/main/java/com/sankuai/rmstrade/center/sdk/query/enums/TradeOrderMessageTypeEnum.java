/*
 * Enumerates three kinds of order message: a new order, a change that needs a refresh, and
 * out-of-date dishes that need a resync. Each kind carries a numeric code that Thrift sends on the
 * wire.
 */
package com.sankuai.rmstrade.center.sdk.query.enums;

import com.facebook.swift.codec.ThriftEnum;
import com.facebook.swift.codec.ThriftEnumValue;

@ThriftEnum
public enum TradeOrderMessageTypeEnum {
    NEW_ORDER_MSG(1,"新单消息"),
    ORDER_CHANGED(2,"订单变更,需要刷新消息"),
    ORDER_DISH_OUT_OF_DATE(3,"订单菜品过期，请重新同步");

    private final Integer code;
    private final String description;

    TradeOrderMessageTypeEnum(Integer code, String description) {
        this.code = code;
        this.description = description;
    }

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the matching constant rather than a code, or null for an unknown or null code such
     * as 4.
     */
    public static TradeOrderMessageTypeEnum getCode(Integer code){
        for(TradeOrderMessageTypeEnum tomte : TradeOrderMessageTypeEnum.values()){
            if(tomte.getCode().equals(code)){
                return tomte;
            }
        }
        return null;
    }

    @ThriftEnumValue
    public int getEnumValue() {
        // Unboxes the Integer code to the int value that Thrift serializes.
        return code;
    }
}
