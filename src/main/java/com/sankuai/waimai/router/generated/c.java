/*
 * Passes one pair to the given PageRouteHandler: the /table/manage path and a table-manager
 * activity class name.
 */
package com.sankuai.waimai.router.generated;

public class c implements com.sankuai.waimai.router.common.PageRouteTable {

    @Override
    public void a(com.sankuai.waimai.router.common.PageRouteHandler registry) {
        registry.a("/table/manage",     "com.sankuai.ng.mobile.table.managetable.TableManagerActivity");
    }
}
