package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Consumer;

import java.util.List;
import java.util.Map;

/**
 * Consumer bound to one provider and one output list. Each Map.Entry is passed with that list to
 * the provider's lambda$null$24, so each target list needs its own instance.
 */
final class MapEntryConsumer implements Consumer {

    private final PayInfoVOProvider provider;
    private final List list;

    private MapEntryConsumer(PayInfoVOProvider payInfoVOProvider, List list) {
        this.provider = payInfoVOProvider;
        this.list = list;
    }


    public static Consumer create(PayInfoVOProvider payInfoVOProvider, List list) {
        return new MapEntryConsumer(payInfoVOProvider, list);
    }


    @Override
    public void accept(Object o) {
        this.provider.lambda$null$24(this.list, (Map.Entry) o);
    }
}
