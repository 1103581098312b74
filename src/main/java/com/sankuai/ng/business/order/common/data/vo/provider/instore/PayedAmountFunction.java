/*
 * Stateless singleton that reads each OrderPay's payed amount as a long, so formatPayAmount can
 * sum a refund group with mapToLong.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.ToLongFunction;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

final class PayedAmountFunction implements ToLongFunction<OrderPay> {
    private static final PayedAmountFunction INSTANCE = new PayedAmountFunction();

    private PayedAmountFunction() {
    }

    public static ToLongFunction<OrderPay> getInstance() {
        return INSTANCE;
    }

    @Override
    public long applyAsLong(OrderPay orderPay) {
        // A null element in the list throws here.
        return orderPay.getPayed();
    }
}
