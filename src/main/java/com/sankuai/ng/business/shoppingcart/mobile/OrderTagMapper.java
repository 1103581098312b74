/*
 * Mapper holding a service and a cart id. Each Order item is passed with that fixed cart id to the
 * service's printPrepayOrder, whose result replaces it.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

class OrderTagMapper implements Function {
    private final AbstractOrderCommonService target;
    private final String cartId;

    public OrderTagMapper(AbstractOrderCommonService target, String cartId) {
        this.target = target;
        this.cartId = cartId;
    }

    @Override
    public Object apply(Object input) throws Exception {
        return target.printPrepayOrder(cartId, (Order) input);
    }
}
