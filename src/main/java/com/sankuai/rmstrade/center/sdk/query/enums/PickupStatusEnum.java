/*
 * Defines two pickup states keyed by integer status, with a reverse lookup. The status also serves
 * as the Thrift wire value.
 */
package com.sankuai.rmstrade.center.sdk.query.enums;

import com.facebook.swift.codec.ThriftEnum;
import com.facebook.swift.codec.ThriftEnumValue;

/**
 * @ClassName PickupStatusEnum
 * @Description 取餐状态
 **/
@ThriftEnum
public enum PickupStatusEnum {
    TO_PICKUP(0, "待取餐"),
    PICKUP_DONE(1, "取餐/自提完成"),
    ;

    private Integer status;
    private String description;

    PickupStatusEnum(Integer status, String description) {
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
     * Scans both constants. Null, or any value other than 0 and 1, returns null, so callers must
     * check the result before dereferencing it.
     */
    public static PickupStatusEnum getByStatus(Integer status) {
        for (PickupStatusEnum pse : PickupStatusEnum.values()) {
            if (pse.getStatus().equals(status)) {
                return pse;
            }
        }
        return null;
    }

    @ThriftEnumValue
    public int getEnumValue() {
        return status;
    }
}
