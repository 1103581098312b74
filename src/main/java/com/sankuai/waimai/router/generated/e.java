/*
 * Hands the PageRouteHandler five settings routes, each a path string paired with a fully
 * qualified activity class name and no interceptor.
 */
package com.sankuai.waimai.router.generated;

public class e implements com.sankuai.waimai.router.common.PageRouteTable {

    @Override
    public void a(com.sankuai.waimai.router.common.PageRouteHandler registry) {
        registry.a("/setting/odc",     "com.sankuai.ng.business.setting.ui.page.odc.OdcSettingActivity");
        registry.a("/setting/quickpay/setting",     "com.sankuai.ng.business.setting.ui.page.payment.quick.SettingQuickPayActivity");
        // The main settings screen sits under /launcher rather than /setting, while the other four
        // paths share the /setting prefix.
        registry.a("/launcher/settings",     "com.sankuai.ng.business.setting.ui.page.SettingActivity");
        registry.a("/setting/ordermode/setting",     "com.sankuai.ng.business.setting.ui.page.ordermode.SettingOrderModeActivity");
        registry.a("/setting/printer",     "com.sankuai.ng.business.setting.ui.printer.PrinterTicketActivity");
    }
}
