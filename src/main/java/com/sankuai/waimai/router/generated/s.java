/*
 * Passes one pair to the given PageRouteHandler: the /env/list path and an environment-list
 * activity class name.
 */
package com.sankuai.waimai.router.generated;

public class s implements com.sankuai.waimai.router.common.PageRouteTable {

    @Override
    public void a(com.sankuai.waimai.router.common.PageRouteHandler registry) {
        registry.a("/env/list",     "com.sankuai.ng.business.env.android.EnvListActivity");
    }
}
