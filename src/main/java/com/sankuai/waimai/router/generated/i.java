/*
 * Passes one route to the given PageRouteHandler: /checkout/main, a waiter checkout activity class
 * name and a one-element array with a new DinnerUriInterceptor.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.ng.business.common.router.intercps.DinnerUriInterceptor;

public class i implements com.sankuai.waimai.router.common.PageRouteTable {

    @Override
    public void a(com.sankuai.waimai.router.common.PageRouteHandler registry) {
        registry.a("/checkout/main",     "com.sankuai.ng.checkout.waiter.WaiterCheckoutActivity", new com.sankuai.waimai.router.core.RouteInterceptor[]{new DinnerUriInterceptor()});
    }
}
