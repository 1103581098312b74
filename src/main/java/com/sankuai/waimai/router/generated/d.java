/*
 * Passes one pair to the given PageRouteHandler: the /stock/main path and a stock container
 * activity class name.
 */
package com.sankuai.waimai.router.generated;

public class d implements com.sankuai.waimai.router.common.PageRouteTable {

    @Override
    public void a(com.sankuai.waimai.router.common.PageRouteHandler registry) {
        registry.a("/stock/main",     "com.sankuai.ng.business.stock.mobile.mrn.StockMrnContainerActivity");
    }
}
