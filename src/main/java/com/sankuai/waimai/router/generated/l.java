/*
 * Passes one pair to the given PageRouteHandler: the /account/login path and a login activity
 * class name.
 */
package com.sankuai.waimai.router.generated;

public class l implements com.sankuai.waimai.router.common.PageRouteTable {

    @Override
    public void a(com.sankuai.waimai.router.common.PageRouteHandler registry) {
        registry.a("/account/login",     "com.sankuai.ng.account.waiter.mobile.login.LoginActivity");
    }
}
