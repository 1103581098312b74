/*
 * Stream consumer bound to one target map that hands each Map.Entry, with that map, to
 * AbstractDiscountCheckService.collectDiscountEntry. The map is held by reference, not copied.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Consumer;

import java.util.Map;

/**
 * 把Map.Entry归集到指定的map中。
 */
final class DiscountEntryConsumer implements Consumer {

    private final Map map;

    private DiscountEntryConsumer(Map map) {
        this.map = map;
    }

    public static Consumer create(Map map) {
        return new DiscountEntryConsumer(map);
    }

    @Override
    public void accept(Object value) {
        Map.Entry entry = (Map.Entry) value;
        AbstractDiscountCheckService.collectDiscountEntry(map,entry);
    }
}
