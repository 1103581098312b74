/*
 * Extracts the value from a map entry, the list half of the toMap collector in getDiscountTip.
 */
package com.sankuai.ng.business.discount.mobile.waiter;

import com.annimon.stream.function.Function;

import java.util.Map;

/**
 * A stateless singleton used in getDiscountTip's toMap collector.
 */
class EntryValueMapper implements Function {

    public static final EntryValueMapper INSTANCE = new EntryValueMapper();

    EntryValueMapper() {
    }

    @Override
    public Object apply(Object it) {
        return ((Map.Entry) it).getValue();
    }
}
