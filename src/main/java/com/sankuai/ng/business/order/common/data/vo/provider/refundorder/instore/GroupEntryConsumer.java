/*
 * Consumer bound to a provider and one target list: each Map.Entry it receives is handed to
 * provider.collectGroupEntry together with that same groups list, so every call works on one
 * shared list object.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.instore;

import com.annimon.stream.function.Consumer;

import java.util.List;
import java.util.Map;

final class GroupEntryConsumer implements Consumer {

    private final InStoreRefundPayProvider provider;
    private final List groups;

    private GroupEntryConsumer(InStoreRefundPayProvider provider, List groups) {
        this.provider = provider;
        this.groups = groups;
    }

    public static Consumer create(InStoreRefundPayProvider provider, List groups) {
        return new GroupEntryConsumer(provider, groups);
    }

    @Override
    public void accept(Object item) {
        provider.collectGroupEntry(groups, (Map.Entry) item);
    }
}
