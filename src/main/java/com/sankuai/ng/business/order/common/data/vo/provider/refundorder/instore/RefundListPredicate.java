/*
 * Wraps a static check from InStoreRefundPayProvider as a predicate over lists of refund payments,
 * so it can be passed to stream filtering.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderPay;

import java.util.List;

final class RefundListPredicate implements Predicate<List<RefundOrderPay>> {
    private static final RefundListPredicate INSTANCE = new RefundListPredicate();

    private RefundListPredicate() {}

    public static Predicate<List<RefundOrderPay>> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(List<RefundOrderPay> refundOrderPays) {
        // The result is exactly what access$26800 returns for the list, since this class adds no
        // logic of its own.
        return InStoreRefundPayProvider.access$26800(refundOrderPays);
    }
}
