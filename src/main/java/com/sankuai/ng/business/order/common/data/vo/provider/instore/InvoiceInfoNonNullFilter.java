/*
 * A stateless singleton predicate that keeps non-null stream elements and drops invoices for which
 * buildInvoiceInfo returned null.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Predicate;

final class InvoiceInfoNonNullFilter implements Predicate {
    private static final InvoiceInfoNonNullFilter INSTANCE = new InvoiceInfoNonNullFilter();

    private InvoiceInfoNonNullFilter() {

    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object obj) {
        return obj != null;
    }
}
