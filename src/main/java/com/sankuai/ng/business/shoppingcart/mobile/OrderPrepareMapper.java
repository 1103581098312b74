/*
 * Stateless RxJava Function typed on Order that returns PayExceptionRetryFunction.alwaysTrue for
 * each order; it keeps nothing, so the shared INSTANCE serves every stream.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import io.reactivex.functions.Function;

class OrderPrepareMapper implements Function<Order, Object> {
    public static final OrderPrepareMapper INSTANCE = new OrderPrepareMapper();

    public OrderPrepareMapper() {}

    @Override
    public Object apply(Order order) throws Exception {
        return PayExceptionRetryFunction.alwaysTrue(order);
    }
}
