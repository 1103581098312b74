/*
 * Passes one route to the given PageRouteHandler: /launcher/main, a home MainActivity class name
 * and a one-element array with a new DinnerUriInterceptor.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.ng.business.common.router.intercps.DinnerUriInterceptor;

public class h implements com.sankuai.waimai.router.common.PageRouteTable {

    @Override
    public void a(com.sankuai.waimai.router.common.PageRouteHandler registry) {
        registry.a("/launcher/main",     "com.sankuai.ng.component.home.waiter.activity.MainActivity", new com.sankuai.waimai.router.core.RouteInterceptor[]{new DinnerUriInterceptor()});
    }
}
