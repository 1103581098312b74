/*
 * Unwraps a map entry to its value, turning groupBy entries into the item list for each key.
 */
package com.sankuai.ng.business.shoppingcart.mobile.select;

import com.annimon.stream.function.Function;

import java.util.Map;

@SuppressWarnings("all")
class EntryValueMapper implements Function {

    public static final EntryValueMapper INSTANCE = new EntryValueMapper();

    @Override
    public Object apply(Object value) {
        return ((Map.Entry) value).getValue();
    }
}
