/*
 * Shared stateless mapper that passes each string to WmPayRefundProvider.normalizeRefundText; a
 * non-String argument fails the cast.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.annimon.stream.function.Function;

final class RefundTextFunction implements Function {
    private static final RefundTextFunction INSTANCE = new RefundTextFunction();

    private RefundTextFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object str) {
        return WmPayRefundProvider.normalizeRefundText((String) str);
    }
}
