/*
 * Maps the integer tab codes of aggregated order lists, such as pending acceptance, delivering or
 * history, to constants through a static lookup map. Lookup goes by the type code, not by
 * declaration order, and falls back to OTHER.
 */
package com.sankuai.ng.waimai.sdk.constant;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;

public enum WmAggregateTypeEnum {

    OTHER(-1, "异常"),
    ACCEPT(1, "待接单"),
    CONFIRMED(2, "待制作"),
    /**
     * Codes are not in declaration order: PREPARED is 7 and DELIVERY is 6, so never rely on
     * ordinal().
     */
    PREPARED(7, "待出餐"),
    DELIVERY(6, "待配送"),
    DELIVERING(3, "配送中"),
    REFUND(4, "待退单"),
    HISTORY(5, "历史订单"),
    TO_PICK(8, "待自提");

    private static @NonNull
    Map<Integer, WmAggregateTypeEnum> sTypeMap = new HashMap<>(8);

    static {
        sTypeMap.put(OTHER.type, OTHER);
        sTypeMap.put(ACCEPT.type, ACCEPT);
        sTypeMap.put(CONFIRMED.type, CONFIRMED);
        sTypeMap.put(PREPARED.type, PREPARED);
        sTypeMap.put(DELIVERY.type, DELIVERY);
        sTypeMap.put(DELIVERING.type, DELIVERING);
        sTypeMap.put(REFUND.type, REFUND);
        sTypeMap.put(HISTORY.type, HISTORY);
        sTypeMap.put(TO_PICK.type, TO_PICK);
    }

    public int type;
    public String name;

    WmAggregateTypeEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public static @NonNull
    WmAggregateTypeEnum getType(int type) {
        WmAggregateTypeEnum aggregateType = sTypeMap.get(type);
        // Both -1 and any unmapped code, for example 9, return OTHER.
        return aggregateType == null ? OTHER : aggregateType;
    }

}
