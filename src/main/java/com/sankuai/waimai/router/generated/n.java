/*
 * Passes one pair to the given PageRouteHandler: /checkout/bscanc and an activity class name from
 * the checkout pay.scan package.
 */
package com.sankuai.waimai.router.generated;

public class n implements com.sankuai.waimai.router.common.PageRouteTable {

    @Override
    public void a(com.sankuai.waimai.router.common.PageRouteHandler registry) {
        registry.a("/checkout/bscanc",     "com.sankuai.ng.checkout.mobile.pay.scan.view.BBScanCActivity");
    }
}
