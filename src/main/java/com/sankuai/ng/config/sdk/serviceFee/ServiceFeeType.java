/*
 * Service fee charging modes with int codes 0 to 6; getType(int) looks codes up in a map filled
 * once from values().
 */
package com.sankuai.ng.config.sdk.serviceFee;

import com.sankuai.ng.config.sdk.TypeCode;

import java.util.HashMap;

public enum ServiceFeeType implements TypeCode {
    NONE(0),
    /**
     * 按人次收取
     */
    SHOPPER_COUNT_FIX(1),

    /**
     * 按桌数收取
     */
    TABLE_FIX(2),
    /**
     * 按消费金额占比收取(折后金额)
     */
    CONSUMER_RATIO_SUBTRACT_ACTUAL_PRICE(3),

    CONSUMER_RATIO_SUBTRACT_COST_PRICE(4),

    MINIMUM_AMOUNT(5),
    BILL_BY_TIME(6);


    private static HashMap<Integer, ServiceFeeType> sTypeMap = new HashMap<>();

    static {
        // Enum constants are created before this static block runs, so values() is complete here
        // and a new constant is added to the map with no further change.
        ServiceFeeType[] candidates = values();
        for (ServiceFeeType candidate : candidates) {
            sTypeMap.put(candidate.getType(), candidate);
        }
    }

    private int type;

    @Override
    public int getType() {
        return type;
    }

    ServiceFeeType(int type) {
        this.type = type;
    }

    public static ServiceFeeType getType(int type) {
        ServiceFeeType serviceFeeType = sTypeMap.get(type);
        // Unknown codes such as 7 or -1 yield NONE rather than null.
        return serviceFeeType == null ? NONE : serviceFeeType;
    }
}
