/*
 * Stateless singleton annimon-stream Function: apply casts each element to InStoreDiscount and
 * returns PayInfoVOProvider.lambda$parseIncome$35 for it, so other element types throw
 * ClassCastException.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.order.common.data.vo.instore.InStoreDiscount;

final class OrderVoFunction implements Function {

    private static final OrderVoFunction INSTANCE = new OrderVoFunction();

    private OrderVoFunction() {
    }


    public static Function getInstance() {
        return INSTANCE;
    }


    @Override
    public Object apply(Object obj) {
        return PayInfoVOProvider.lambda$parseIncome$35((InStoreDiscount) obj);
    }
}
