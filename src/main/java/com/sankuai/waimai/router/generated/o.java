/*
 * Passes one pair to the given PageRouteHandler: the /mobile/common/scan/qr_code path and a common
 * scan activity class name.
 */
package com.sankuai.waimai.router.generated;

public class o implements com.sankuai.waimai.router.common.PageRouteTable {

    @Override
    public void a(com.sankuai.waimai.router.common.PageRouteHandler registry) {
        registry.a("/mobile/common/scan/qr_code",     "com.sankuai.ng.common.widget.mobile.activity.CommonScanActivity");
    }
}
