package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrder;

/**
 * Stateless singleton predicate over RefundOrder items. The decision itself is made by
 * RefundOperationProvider.
 */
final class RefundOrderFilter implements Predicate {
    private static final RefundOrderFilter INSTANCE = new RefundOrderFilter();

    private RefundOrderFilter() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object item) {
        return RefundOperationProvider.access$26100((RefundOrder) item);
    }
}
