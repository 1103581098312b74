/*
 * Maps integer codes to OrderSourceEnum constants and back, using UNKNOWN for null or unmatched
 * input instead of throwing.
 */
package com.sankuai.rmstrade.center.common.helper;

import com.sankuai.rmstrade.center.common.enums.OrderSourceEnum;

import java.util.Objects;

public class OrderSourceHelper {

    public static OrderSourceEnum fromValue(final Integer value) {
        for(OrderSourceEnum orderSource : OrderSourceEnum.values()) {
            if(Objects.equals(orderSource.getValue(), value)) return orderSource;
        }
        return OrderSourceEnum.UNKNOWN;
    }

    /**
     * A null constant yields UNKNOWN's code, so toValue never throws.
     */
    public static int toValue(final OrderSourceEnum orderSource) {
        if(orderSource == null) return OrderSourceEnum.UNKNOWN.getValue();
        return orderSource.getValue();
    }

}
