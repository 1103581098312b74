/*
 * Shared stateless mapper from an OrderWaiMaiPayExtra to WmPayRefundProvider.extractRefundList;
 * apply casts its argument, so any other type throws ClassCastException before the call.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiPayExtra;

final class RefundItemsFunction implements Function {
    private static final RefundItemsFunction INSTANCE = new RefundItemsFunction();

    private RefundItemsFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object orderWaiMaiPayExtra) {
        return WmPayRefundProvider.extractRefundList((OrderWaiMaiPayExtra) orderWaiMaiPayExtra);
    }
}
