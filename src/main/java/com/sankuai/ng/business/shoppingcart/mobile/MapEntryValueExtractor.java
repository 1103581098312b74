/*
 * Stateless annimon-stream Function returning the value of each Map.Entry it receives; a null
 * entry throws NullPointerException on getValue.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import java.util.Map;

import com.annimon.stream.function.Function;

class MapEntryValueExtractor implements Function<Map.Entry, Object> {
    public static final MapEntryValueExtractor INSTANCE = new MapEntryValueExtractor();

    public MapEntryValueExtractor() {}

    @Override
    public Object apply(Map.Entry e) {
        return e.getValue();
    }
}
