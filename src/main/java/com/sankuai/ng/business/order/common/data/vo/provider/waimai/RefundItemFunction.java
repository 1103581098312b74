/*
 * Maps each refund item through WmPayRefundProvider.buildRefundItem, passing along the list given
 * at creation; each create call makes a new instance bound to that list, and any non-RefundItem
 * argument fails the cast.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiPayExtra;

import java.util.List;

final class RefundItemFunction implements Function {
    private final List items;

    private RefundItemFunction(List list) {
        this.items = list;
    }

    public static Function create(List list) {
        return new RefundItemFunction(list);
    }

    @Override
    public Object apply(Object refundItem) {
        return WmPayRefundProvider.buildRefundItem(this.items, (OrderWaiMaiPayExtra.RefundItem) refundItem);
    }
}
