/*
 * Annimon-stream Consumer that holds the one List given to create; each accepted element is cast
 * to Map.Entry and passed together with that same list to PayInfoVOProvider.lambda$null$39.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Consumer;

import java.util.List;
import java.util.Map;

final class MapEntryListConsumer implements Consumer {

    private final List list;

    private MapEntryListConsumer(List list) {
        this.list = list;
    }


    public static Consumer create(List list) {
        return new MapEntryListConsumer(list);
    }


    @Override
    public void accept(Object obj) {
        PayInfoVOProvider.lambda$null$39(this.list, (Map.Entry) obj);
    }
}
