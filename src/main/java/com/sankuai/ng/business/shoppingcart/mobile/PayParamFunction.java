/*
 * flatMap step that takes the user's confirmation and passes it to
 * AbstractOrderCommonService.saveOrderRequest, along with the OrderFacade and request parameters
 * fixed at construction. The Boolean stream that call returns continues the chain.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderReqParam;
import com.sankuai.ng.deal.order.sdk.OrderFacade;

import io.reactivex.functions.Function;

class PayParamFunction implements Function<Boolean, io.reactivex.ObservableSource<Boolean>> {

    private final OrderFacade orderService;
    private final OrderReqParam orderParam;

    public PayParamFunction(OrderFacade orderService, OrderReqParam orderParam) {
        this.orderService = orderService;
        this.orderParam = orderParam;
    }

    @Override
    public io.reactivex.ObservableSource<Boolean> apply(Boolean confirmed) throws Exception {
        return AbstractOrderCommonService.saveOrderRequest(orderService, orderParam, confirmed);
    }
}
