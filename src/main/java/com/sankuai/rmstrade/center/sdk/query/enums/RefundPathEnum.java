/*
 * Defines the two refund paths as a Thrift enum whose wire value is the integer type; getByType
 * maps a stored integer back to a constant.
 */
package com.sankuai.rmstrade.center.sdk.query.enums;

import com.facebook.swift.codec.ThriftEnum;
import com.facebook.swift.codec.ThriftEnumValue;

@ThriftEnum
public enum RefundPathEnum {

    PATH_ORIGINAL(1,"原路退回"),

    PATH_OTHER(2,"其他方式")
    ;

    private Integer type;
    private String viewText;

    RefundPathEnum(Integer type, String viewText) {
        this.type = type;
        this.viewText = viewText;
    }

    public Integer getType() {
        return type;
    }

    public String getViewText() {
        return viewText;
    }

    /**
     * Scans values() linearly. A null or unknown type, such as 3, matches nothing and yields
     * PATH_ORIGINAL rather than null.
     */
    public static RefundPathEnum getByType(Integer type){
        for(RefundPathEnum rpe : RefundPathEnum.values()){
            if(rpe.getType().equals(type)){
                return rpe;
            }
        }
        return RefundPathEnum.PATH_ORIGINAL;
    }

    @ThriftEnumValue
    public int getEnumValue() {
        return this.type;
    }
}
