package com.sankuai.waimai.router.generated;

import com.sankuai.ng.business.common.router.intercps.DinnerUriInterceptor;

public class r implements com.sankuai.waimai.router.common.PageRouteTable {

    @Override
    public void a(com.sankuai.waimai.router.common.PageRouteHandler registry) {
        registry.a("/shopping/cart",     "com.sankuai.ng.business.shoppingcart.waiter.cart.ShoppingCartActivity");
        registry.a("/order/detail",     "com.sankuai.ng.business.shoppingcart.waiter.order.OrderDetailActivity", new com.sankuai.waimai.router.core.RouteInterceptor[]{new DinnerUriInterceptor()});
    }
}
