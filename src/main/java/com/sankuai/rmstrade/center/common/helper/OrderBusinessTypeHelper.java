/*
 * Converts strictly between integer codes and OrderBusinessTypeEnum: unlike the defaulting
 * helpers, every bad input raises IllegalArgumentException.
 */
package com.sankuai.rmstrade.center.common.helper;

import com.sankuai.rmstrade.center.common.enums.OrderBusinessTypeEnum;

import java.util.Objects;

public class OrderBusinessTypeHelper {

    public static OrderBusinessTypeEnum fromValue(final Integer value) {
        // Null, zero and negative codes are rejected before the scan, even if some constant
        // carried such a code.
        if(value == null || value <= 0) throw new IllegalArgumentException("orderBusinessType is null or invalid");
        for(OrderBusinessTypeEnum orderBusinessType : OrderBusinessTypeEnum.values()) {
            if(Objects.equals(orderBusinessType.getValue(), value)) return orderBusinessType;
        }
        // Positive codes that no constant carries also fail.
        throw new IllegalArgumentException("orderBusinessType is not supported");
    }

    public static int toValue(final OrderBusinessTypeEnum orderBusinessType) {
        if(orderBusinessType == null) throw new IllegalArgumentException("orderBusinessTypeEnum is null");
        return orderBusinessType.getValue();
    }

}
