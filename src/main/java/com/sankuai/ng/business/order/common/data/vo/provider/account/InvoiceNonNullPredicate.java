/*
 * Stateless shared predicate that keeps non-null InvoiceInfoVO items in a stream; getInstance
 * always returns the same instance.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.account;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.order.common.data.vo.instore.InvoiceInfoVO;

final class InvoiceNonNullPredicate implements Predicate {

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(final Object t) {
        // Casting null succeeds, so null elements simply yield false.
        InvoiceInfoVO item = (InvoiceInfoVO) t;
        return item != null;
    }

    private InvoiceNonNullPredicate() {
    }

    private static final InvoiceNonNullPredicate INSTANCE = new InvoiceNonNullPredicate();
}
