/*
 * Hands the PageRouteHandler two order-taking routes, the table-order path and its /mrn sub-path,
 * each mapped to a separate activity class name.
 */
package com.sankuai.waimai.router.generated;

public class b implements com.sankuai.waimai.router.common.PageRouteTable {

    @Override
    public void a(com.sankuai.waimai.router.common.PageRouteHandler registry) {
        registry.a("/launcher/tableorder",     "com.sankuai.ng.waiter.ordertaking.OdcActivity");
        registry.a("/launcher/tableorder/mrn",    "com.sankuai.ng.waiter.ordertaking.mrn.MRNOdcActivity");
    }
}
