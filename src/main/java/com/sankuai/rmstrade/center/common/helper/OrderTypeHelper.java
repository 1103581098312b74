/*
 * Converts strictly between integer codes and OrderTypeEnum, throwing IllegalArgumentException on
 * null, non-positive or unsupported input, and produces a display label for each type.
 */
package com.sankuai.rmstrade.center.common.helper;

import com.sankuai.rmstrade.center.common.enums.OrderTypeEnum;

import java.util.Objects;

public class OrderTypeHelper {

    public static OrderTypeEnum fromValue(final Integer value) {
        // Non-positive codes are rejected before the scan, so zero or negatives never reach the
        // lookup.
        if(value == null || value <= 0) throw new IllegalArgumentException("orderType is null or invalid");
        for(OrderTypeEnum orderType : OrderTypeEnum.values()) {
            if(Objects.equals(orderType.getValue(), value)) return orderType;
        }
        throw new IllegalArgumentException("orderType is not supported");
    }

    public static int toValue(final OrderTypeEnum orderType) {
        if(orderType == null) throw new IllegalArgumentException("orderTypeEnum is null");
        return orderType.getValue();
    }

    public static String describe(final OrderTypeEnum orderType) {
        // Null and any constant not listed in the switch share the same unknown-type label, so
        // describe never throws.
        if(orderType == null) return "未知类型";
        switch (orderType) {
            case DINE_IN:
                return "堂食";
            case TAKE_OUT:
                return "整单外带";
            case WM:
                return "外卖";
            case PART_TAKE_OUT:
                return "部分外带";
            case VIRTUAL_PACKAGE_COUPON:
                return "券包";
            case VIRTUAL_DISCOUNT_COUPON:
                return "优惠券";
            case VIRTUAL_BENEFIT_CARD:
                return "会员卡";
        }
        return "未知类型";
    }

}
