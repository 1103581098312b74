/*
 * Stateless shared function that returns a Map.Entry's value; getAllDiscounts uses it with toMap
 * so each campaign id maps to its grouped details.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Function;

import java.util.Map;

final class EntryValueFunction implements Function {


    private static final EntryValueFunction INSTANCE = new EntryValueFunction();

    private EntryValueFunction(){}

    public static Function getInstance(){
        return INSTANCE;
    }

    @Override
    public Object apply(Object t) {
        Map.Entry entry = (Map.Entry)t;
        return entry.getValue();
    }

}
