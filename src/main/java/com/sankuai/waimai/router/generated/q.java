/*
 * Passes one route to the given PageRouteHandler: /table/main, a table main activity class name
 * and a one-element array with a new DinnerUriInterceptor.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.ng.business.common.router.intercps.DinnerUriInterceptor;

public class q implements com.sankuai.waimai.router.common.PageRouteTable {

    @Override
    public void a(com.sankuai.waimai.router.common.PageRouteHandler registry) {
        registry.a("/table/main",     "com.sankuai.ng.waiter.table.TableMainActivity", new com.sankuai.waimai.router.core.RouteInterceptor[]{new DinnerUriInterceptor()});
    }
}
