/*
 * Predicate bound to a provider instance that keeps a RefundOrderPay only when
 * provider.hasRefundRecord returns true; it calls an instance method, so create builds one
 * predicate per provider.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderPay;

final class RefundRecordPredicate implements Predicate {

    private final InStoreRefundPayProvider provider;

    private RefundRecordPredicate(InStoreRefundPayProvider provider) {
        this.provider = provider;
    }

    public static Predicate create(InStoreRefundPayProvider provider) {
        return new RefundRecordPredicate(provider);
    }

    @Override
    public boolean test(Object pay) {
        return provider.hasRefundRecord((RefundOrderPay) pay);
    }
}
