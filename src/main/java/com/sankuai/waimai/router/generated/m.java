/*
 * Passes one pair to the given PageRouteHandler: /devlop/test and a developer activity class name.
 */
package com.sankuai.waimai.router.generated;

public class m implements com.sankuai.waimai.router.common.PageRouteTable {

    @Override
    public void a(com.sankuai.waimai.router.common.PageRouteHandler registry) {
        registry.a("/devlop/test",     "com.sankuai.erp.waiter.ng.entry.DeveloperActivity");
    }
}
