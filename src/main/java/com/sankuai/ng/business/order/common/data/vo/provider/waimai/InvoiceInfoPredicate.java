/*
 * Supplies one shared predicate instance for filtering waimai invoice info by the manual-apply
 * check.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiInvoiceInfo;

/**
 * A stateless singleton that delegates to WaimaiVOProvider.isManualApplyInvoice.
 */
final class InvoiceInfoPredicate implements Predicate {

    private static final InvoiceInfoPredicate INSTANCE = new InvoiceInfoPredicate();

    private InvoiceInfoPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object o) {
        // The raw cast throws ClassCastException when the argument is not an
        // OrderWaiMaiInvoiceInfo.
        return WaimaiVOProvider.isManualApplyInvoice((OrderWaiMaiInvoiceInfo) o);
    }
}
