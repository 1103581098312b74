/*
 * Registers the print endpoints as fixed paths in the first map, each with a servlet name. Unlike
 * the other route classes, these paths carry no version segment; they start at /api/print, and
 * their servlet names start with ApiPrint. Covered areas include print jobs, printers, reports,
 * configs, receipts and member cards.
 */
package com.sankuai.sjst.route;

import com.sankuai.sjst.local.server.annotation.Route;

import java.util.Map;

/**
 * 打印-路由.
 */
public class PrintRoute implements Route {



    /**
     * Nested paths are separate exact keys: printer/update, printer/update/config,
     * printer/update/status and printer/update/bind each reach their own servlet, and printer/add
     * differs from printer/add/auto. Under string lookup, a request for
     * /api/print/printer/update/config does not fall back to the printer/update entry. Each value
     * spells its path in camel case, for example /api/print/printer/query/kitchen/list gives
     * ApiPrintPrinterQueryKitchenListServlet.
     */
    @Override
    public void decorateRouteMap(Map servletName, Map servletPattern, Map servletNamePattern) {

        /* ApiPrintJobCallbackServlet */
        servletName.put("/api/print/job/callback", "ApiPrintJobCallbackServlet");

        /* ApiPrintPrinterAddServlet */
        servletName.put("/api/print/printer/add", "ApiPrintPrinterAddServlet");

        /* ApiPrintReportOverviewServlet */
        servletName.put("/api/print/report/overview", "ApiPrintReportOverviewServlet");

        /* ApiPrintReportItemServlet */
        servletName.put("/api/print/report/item", "ApiPrintReportItemServlet");

        /* ApiPrintConfigQueryListServlet */
        servletName.put("/api/print/config/query/list", "ApiPrintConfigQueryListServlet");

        /* ApiPrintPrinterUpdateServlet */
        servletName.put("/api/print/printer/update", "ApiPrintPrinterUpdateServlet");

        /* ApiPrintOrderDebtPayServlet */
        servletName.put("/api/print/order/debt/pay", "ApiPrintOrderDebtPayServlet");

        /* ApiPrintPrinterUpdateConfigServlet */
        servletName.put("/api/print/printer/update/config", "ApiPrintPrinterUpdateConfigServlet");

        /* ApiPrintPrinterUpdateStatusServlet */
        servletName.put("/api/print/printer/update/status", "ApiPrintPrinterUpdateStatusServlet");

        /* ApiPrintPrinterQueryKitchenListServlet */
        servletName.put("/api/print/printer/query/kitchen/list", "ApiPrintPrinterQueryKitchenListServlet");

        /* ApiPrintJobQueryListServlet */
        servletName.put("/api/print/job/query/list", "ApiPrintJobQueryListServlet");

        /* ApiPrintVipStoreServlet */
        servletName.put("/api/print/vip/store", "ApiPrintVipStoreServlet");

        /* ApiPrintPrinterUpdateBindServlet */
        servletName.put("/api/print/printer/update/bind", "ApiPrintPrinterUpdateBindServlet");

        /* ApiPrintPrinterDeleteServlet */
        servletName.put("/api/print/printer/delete", "ApiPrintPrinterDeleteServlet");

        /* ApiPrintPrinterAddAutoServlet */
        servletName.put("/api/print/printer/add/auto", "ApiPrintPrinterAddAutoServlet");

        /* ApiPrintTestServlet */
        servletName.put("/api/print/test", "ApiPrintTestServlet");

        /* ApiPrintJobReprintServlet */
        servletName.put("/api/print/job/reprint", "ApiPrintJobReprintServlet");

        /* ApiPrintPrinterQueryOneServlet */
        servletName.put("/api/print/printer/query/one", "ApiPrintPrinterQueryOneServlet");

        /* ApiPrintVipCardServlet */
        servletName.put("/api/print/vip/card", "ApiPrintVipCardServlet");

        /* ApiPrintPrinterQueryListServlet */
        servletName.put("/api/print/printer/query/list", "ApiPrintPrinterQueryListServlet");

        /* ApiPrintReceiptQueryListServlet */
        servletName.put("/api/print/receipt/query/list", "ApiPrintReceiptQueryListServlet");


    }

}
