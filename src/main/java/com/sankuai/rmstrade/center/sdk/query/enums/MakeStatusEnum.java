/*
 * Enumerates the four preparation states, codes 0 through 3 in order, and looks a constant up by
 * code. The Swift Thrift codec sends the code through getValue.
 */
package com.sankuai.rmstrade.center.sdk.query.enums;

import com.facebook.swift.codec.ThriftEnum;
import com.facebook.swift.codec.ThriftEnumValue;

@ThriftEnum
public enum MakeStatusEnum {
    NO_MAKE(0, "未接单，制作的初始态"), TO_MAKE(1, "待制作"), MAKING(2, "制作中"), MAKE_DONE(3, "制作完成");

    private Integer status;

    private String description;

    MakeStatusEnum(Integer status, String description) {
        this.status = status;
        this.description = description;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

    /**
     * An unknown value such as 4, or null, returns null rather than NO_MAKE.
     */
    public static MakeStatusEnum findByValue(Integer value) {
        for (MakeStatusEnum mse : MakeStatusEnum.values()) {
            if (mse.getStatus().equals(value)) {
                return mse;
            }
        }
        return null;
    }

    @ThriftEnumValue
    public int getValue() {
        return status;
    }
}
