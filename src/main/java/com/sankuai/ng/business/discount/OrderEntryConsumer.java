/*
 * Stream consumer holding one target map that passes each Map.Entry, with that map, to
 * AbstractDiscountCheckService.collectOrderEntry. It mirrors DiscountEntryConsumer but calls a
 * different collect method.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Consumer;

import java.util.Map;

/**
 * 把Map.Entry归集到指定的map中。
 */
final class OrderEntryConsumer implements Consumer {

    private final Map map;

    private OrderEntryConsumer(Map map) {
        this.map = map;
    }

    public static Consumer create(Map map) {
        return new OrderEntryConsumer(map);
    }

    @Override
    public void accept(Object value) {
        Map.Entry entry = (Map.Entry) value;
        AbstractDiscountCheckService.collectOrderEntry(map,entry);
    }
}
