/*
 * Hands the PageRouteHandler two account routes, a debug screen and /web/container, both mapped to
 * activity class names with no interceptor.
 */
package com.sankuai.waimai.router.generated;

public class j implements com.sankuai.waimai.router.common.PageRouteTable {

    @Override
    public void a(com.sankuai.waimai.router.common.PageRouteHandler registry) {
        registry.a("/account/debug",     "com.sankuai.ng.account.waiter.DebugActivity");
        registry.a("/web/container",     "com.sankuai.ng.account.waiter.web.AgreementActivity");
    }
}
