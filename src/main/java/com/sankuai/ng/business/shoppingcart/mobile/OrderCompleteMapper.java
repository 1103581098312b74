/*
 * Stateless RxJava Function that casts each item to Order and returns
 * AbstractOrderCommonService.returnTrue for it; the cast throws ClassCastException for any
 * non-Order item.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import io.reactivex.functions.Function;

class OrderCompleteMapper implements Function<Object, Object> {
    public static final OrderCompleteMapper INSTANCE = new OrderCompleteMapper();

    public OrderCompleteMapper() {}

    @Override
    public Object apply(Object arg) throws Exception {
        return AbstractOrderCommonService.returnTrue((Order) arg);
    }
}
