/*
 * Stateless shared function that returns a Map.Entry's key; getAllDiscounts uses it with toMap to
 * rebuild the groupBy entries into a map.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Function;

import java.util.Map;

final class EntryKeyFunction implements Function {


    private static final EntryKeyFunction INSTANCE = new EntryKeyFunction();

    private EntryKeyFunction(){}

    public static Function getInstance(){
        return INSTANCE;
    }

    @Override
    public Object apply(Object t) {
        Map.Entry entry = (Map.Entry)t;
        return entry.getKey();
    }

}
