/*
 * Extracts the key from a map entry, so that groupBy entries can be collected back into a map in
 * getDiscountTip.
 */
package com.sankuai.ng.business.discount.mobile.waiter;

import com.annimon.stream.function.Function;

import java.util.Map;

/**
 * A stateless singleton used in getDiscountTip's toMap collector.
 */
class EntryKeyMapper implements Function {

    public static final EntryKeyMapper INSTANCE = new EntryKeyMapper();

    EntryKeyMapper() {
    }

    @Override
    public Object apply(Object it) {
        return ((Map.Entry) it).getKey();
    }
}
