/*
 * Stateless singleton annimon-stream Function: apply casts each element to OrderDiscount and
 * returns what PayInfoVOProvider.lambda$convert$32 produces for it, so other element types throw
 * ClassCastException.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

final class OrderDiscountFunction implements Function {

    private static final OrderDiscountFunction INSTANCE = new OrderDiscountFunction();

    private OrderDiscountFunction() {
    }


    public static Function getInstance() {
        return INSTANCE;
    }


    @Override
    public Object apply(Object obj) {
        return PayInfoVOProvider.lambda$convert$32((OrderDiscount) obj);
    }
}
