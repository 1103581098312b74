/*
 * Stateless annimon-stream predicate shared through one instance; it casts each element to
 * RefundOrderPay and keeps it when InStoreRefundPayProvider.isActivePay returns true.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderPay;

final class ActivePayPredicate implements Predicate {

    private static final ActivePayPredicate INSTANCE = new ActivePayPredicate();

    private ActivePayPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object pay) {
        // The raw Predicate type means any element that is not a RefundOrderPay fails here with
        // ClassCastException.
        return InStoreRefundPayProvider.isActivePay((RefundOrderPay) pay);
    }
}
