/*
 * Stream filter that passes each OrderPay to OrderTableProvider.isRefundRecord together with the
 * order source read from the detail.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

final class RefundRecordPredicate implements Predicate<OrderPay> {
    private final OrderTableProvider provider;
    private final OrderInStoreDetail detail;

    private RefundRecordPredicate(OrderTableProvider provider, OrderInStoreDetail detail) {
        this.provider = provider;
        this.detail = detail;
    }

    public static Predicate<OrderPay> create(OrderTableProvider provider, OrderInStoreDetail detail) {
        return new RefundRecordPredicate(provider, detail);
    }

    @Override
    public boolean test(OrderPay orderPay) {
        // The source is read again for each element. A pay passes when it has a refund number or
        // the order comes from THIRD_APPLET; a null pay or a null source fails.
        return provider.isRefundRecord(orderPay, detail.getBase().getSource());
    }
}
