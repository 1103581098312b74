/*
 * Consumer that passes each Map.Entry of a stream to
 * ChargePartBackGoodsProvider.collectGoodsEntry, together with two target lists fixed at creation.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import java.util.List;
import java.util.Map;

final class MapEntryConsumer implements com.annimon.stream.function.Consumer {
    private final List primary;
    /**
     * Both lists are held by reference, so any change collectGoodsEntry makes to them is seen by
     * the caller.
     */
    private final List secondary;

    private MapEntryConsumer(List primary, List secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public static com.annimon.stream.function.Consumer create(List primary, List secondary) {
        return new MapEntryConsumer(primary, secondary);
    }

    @Override
    public void accept(Object entry) {
        ChargePartBackGoodsProvider.collectGoodsEntry(primary, secondary, (Map.Entry) entry);
    }
}
