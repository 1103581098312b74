/*
 * Hands the PageRouteHandler two shopping-cart routes; only /shopping/batch adds an array holding
 * a new DinnerUriInterceptor, while /order/fetch passes just its class name.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.ng.business.common.router.intercps.DinnerUriInterceptor;

public class k implements com.sankuai.waimai.router.common.PageRouteTable {

    @Override
    public void a(com.sankuai.waimai.router.common.PageRouteHandler registry) {
        registry.a("/order/fetch",     "com.sankuai.ng.business.shoppingcart.mobile.option.orderfetch.OrderFetchActivity");
        registry.a("/shopping/batch",     "com.sankuai.ng.business.shoppingcart.mobile.select.SelectGoodsActivity", new com.sankuai.waimai.router.core.RouteInterceptor[]{new DinnerUriInterceptor()});
    }
}
