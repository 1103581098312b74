/*
 * Predicate over single refund payments whose result is exactly that of
 * InStoreRefundPayProvider.access$26700, held as one shared instance for stream filtering.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderPay;

final class RefundPayFilter implements Predicate<RefundOrderPay> {

    private static final RefundPayFilter INSTANCE = new RefundPayFilter();

    private RefundPayFilter(){}

    public static Predicate<RefundOrderPay> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(RefundOrderPay pay) {
        return InStoreRefundPayProvider.access$26700(pay);
    }
}
