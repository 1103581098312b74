/*
 * Wraps one PlaceOrderReq so that the placeOrder call on DealDataService's order service runs only
 * when get() is invoked.
 */
package com.sankuai.ng.deal.order.sdk;

import com.google.common.base.Supplier;
import com.sankuai.ng.deal.data.sdk.bean.order.PlaceOrderReq;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

/**
 * Nothing is submitted at creation. Each get() call places the captured request again.
 */
final class PlaceOrderSupplier implements Supplier {

    private final PlaceOrderReq request;

    private PlaceOrderSupplier(PlaceOrderReq request) {
        this.request = request;
    }

    public static Supplier create(PlaceOrderReq request) {
        return new PlaceOrderSupplier(request);
    }

    @Override
    public Object get() {
        // No result is cached, so two get() calls call placeOrder twice with the same request.
        return DealDataService.getOrderService().placeOrder(request);
    }
}
