/*
 * Hands the PageRouteHandler two goods routes, menu and search, each with an activity class name
 * and a one-element array holding a DinnerUriInterceptor.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.ng.business.common.router.intercps.DinnerUriInterceptor;

public class g implements com.sankuai.waimai.router.common.PageRouteTable {

    @Override
    public void a(com.sankuai.waimai.router.common.PageRouteHandler registry) {
        // Each call builds its own DinnerUriInterceptor, so the two routes share no interceptor
        // instance.
        registry.a("/goods/menu",     "com.sankuai.ng.business.goods.waiter.GoodsMenuActivity", new com.sankuai.waimai.router.core.RouteInterceptor[]{new DinnerUriInterceptor()});
        registry.a("/goods/search",     "com.sankuai.ng.business.goods.waiter.GoodsSearchActivity", new com.sankuai.waimai.router.core.RouteInterceptor[]{new DinnerUriInterceptor()});
    }
}
