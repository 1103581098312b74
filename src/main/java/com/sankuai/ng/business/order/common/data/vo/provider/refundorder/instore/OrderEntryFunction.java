/*
 * Mapping function holding a provider and one RefundOrder; each Map.Entry element becomes the
 * provider's buildOrderEntry result for that same order. One instance therefore serves entries of
 * a single order only.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.instore;

import com.annimon.stream.function.Function;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrder;

import java.util.Map;

final class OrderEntryFunction implements Function {

    private final InStoreRefundPayProvider provider;
    private final RefundOrder order;

    private OrderEntryFunction(InStoreRefundPayProvider provider, RefundOrder order) {
        this.provider = provider;
        this.order = order;
    }

    public static Function create(InStoreRefundPayProvider provider, RefundOrder order) {
        return new OrderEntryFunction(provider, order);
    }

    @Override
    public Object apply(Object item) {
        return provider.buildOrderEntry(order, (Map.Entry) item);
    }
}
