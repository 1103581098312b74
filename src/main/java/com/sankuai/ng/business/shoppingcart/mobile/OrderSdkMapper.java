/*
 * Mapper holding a service and an OrderFacade. Each Boolean item is passed with that facade to the
 * service's fetchOrderRequest, whose result becomes the mapped value.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.order.sdk.OrderFacade;

import io.reactivex.functions.Function;

class OrderSdkMapper implements Function {
    private final AbstractOrderCommonService target;
    private final OrderFacade orderSdk;

    public OrderSdkMapper(AbstractOrderCommonService target, OrderFacade orderSdk) {
        this.target = target;
        this.orderSdk = orderSdk;
    }

    @Override
    public Object apply(Object input) throws Exception {
        return target.fetchOrderRequest(orderSdk, (Boolean) input);
    }
}
