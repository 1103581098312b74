/*
 * Hands the given PageRouteHandler two pairs, a user-center path and an about path, each with an
 * activity class name.
 */
package com.sankuai.waimai.router.generated;

public class a implements com.sankuai.waimai.router.common.PageRouteTable {

    @Override
    public void a(com.sankuai.waimai.router.common.PageRouteHandler registry) {
        registry.a("/launcher/usercenter",     "com.sankuai.ng.waiter.usercenter.MineActivity");
        registry.a("/usercenter/about",    "com.sankuai.ng.waiter.usercenter.AboutActivity");
    }
}
