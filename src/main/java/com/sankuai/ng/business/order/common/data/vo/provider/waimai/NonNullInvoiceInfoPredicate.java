/*
 * Stateless predicate that keeps only non-null InvoiceInfoVO values; getInstance hands out one
 * shared instance, which is used as the filter after invoice conversion.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.order.common.data.vo.instore.InvoiceInfoVO;

/**
 * {@code instore.InvoiceInfoVO}值的非空检查
 */
final class NonNullInvoiceInfoPredicate implements Predicate<InvoiceInfoVO> {

    /**
     * It holds no state, so one instance serves every caller.
     */
    private static final NonNullInvoiceInfoPredicate instance = new NonNullInvoiceInfoPredicate();

    private NonNullInvoiceInfoPredicate() {
    }

    public static Predicate<InvoiceInfoVO> getInstance() {
        return instance;
    }

    @Override
    public boolean test(InvoiceInfoVO value) {
        return value != null;
    }
}
