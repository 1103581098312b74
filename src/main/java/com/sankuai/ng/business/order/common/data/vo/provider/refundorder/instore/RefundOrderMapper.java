/*
 * Stateless singleton Function that casts each item to RefundOrder and returns whatever
 * RefundOperationProvider produces for it; a non-RefundOrder item throws ClassCastException.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.instore;

import com.annimon.stream.function.Function;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrder;

final class RefundOrderMapper implements Function {
    private static final RefundOrderMapper INSTANCE = new RefundOrderMapper();

    private RefundOrderMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object item) {
        return RefundOperationProvider.access$26200((RefundOrder) item);
    }
}
