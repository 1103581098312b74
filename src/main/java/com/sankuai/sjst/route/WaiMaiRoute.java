/*
 * Registers the delivery-order endpoints under /api/v1/waimai and /api/v2/waimai as fixed paths in
 * the first map, each with a servlet name. Only orders/reject is under v1; cancellation reasons,
 * shop and order acceptance, printing and the refund actions are under v2.
 */
package com.sankuai.sjst.route;

import com.sankuai.sjst.local.server.annotation.Route;

import java.util.Map;

/**
 * 外卖-路由文件.
 */
public class WaiMaiRoute implements Route {

    /**
     * The version segment is part of each exact key, so /api/v1/waimai/orders/reject and
     * /api/v2/waimai/orders/refund/reject are unrelated entries that reach different servlets.
     */
    @Override
    public void decorateRouteMap(Map servletName, Map
            servletPattern, Map servletNamePattern) {
        /* ApiV2WaimaiMetadataReasonCancellationServlet */
        servletName.put("/api/v2/waimai/metadata/reason/cancellation", "ApiV2WaimaiMetadataReasonCancellationServlet");

        /* ApiV2WaimaiShopModeAcceptanceConfirmServlet */
        servletName.put("/api/v2/waimai/shop/mode/acceptance/confirm", "ApiV2WaimaiShopModeAcceptanceConfirmServlet");

        /* ApiV1WaimaiOrdersRejectServlet */
        servletName.put("/api/v1/waimai/orders/reject", "ApiV1WaimaiOrdersRejectServlet");

        /* ApiV2WaimaiOrdersRefundRejectServlet */
        servletName.put("/api/v2/waimai/orders/refund/reject", "ApiV2WaimaiOrdersRefundRejectServlet");

        /* ApiV2WaimaiOrdersPrintServlet */
        servletName.put("/api/v2/waimai/orders/print", "ApiV2WaimaiOrdersPrintServlet");

        /* ApiV2WaimaiOrdersRefundPartialDirectServlet */
        servletName.put("/api/v2/waimai/orders/refund/partial/direct", "ApiV2WaimaiOrdersRefundPartialDirectServlet");

        /* ApiV2WaimaiOrdersRefundAgreeServlet */
        servletName.put("/api/v2/waimai/orders/refund/agree", "ApiV2WaimaiOrdersRefundAgreeServlet");

        /* ApiV2WaimaiOrdersAcceptanceConfirmServlet */
        servletName.put("/api/v2/waimai/orders/acceptance/confirm", "ApiV2WaimaiOrdersAcceptanceConfirmServlet");

    }

}
