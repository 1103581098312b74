/*
 * Passes the given PageRouteHandler one pair, /mobile/member/scan and an activity class name; the
 * path also fits u's member pattern.
 */
package com.sankuai.waimai.router.generated;

public class f implements com.sankuai.waimai.router.common.PageRouteTable {

    @Override
    public void a(com.sankuai.waimai.router.common.PageRouteHandler registry) {
        registry.a("/mobile/member/scan",     "com.sankuai.ng.business.waiter.member.ui.MemberScanActivity");
    }
}
