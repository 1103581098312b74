/*
 * Registers the order, table, cart, payment and member endpoints. Each endpoint is a fixed path
 * put into the first map with its servlet name; none has a variable segment, so the second and
 * third maps are left untouched. Apart from two /api/v2 entries, every path sits under /api/v1,
 * grouped by prefixes such as order-tables, order/pay, orders/dinner, orders/vip, carts/snack and
 * tables.
 */
package com.sankuai.sjst.route;

import com.sankuai.sjst.local.server.annotation.Route;

import java.util.Map;

/**
 * 订单-路由.
 */
public class OrderRoute implements Route {

    /**
     * Keys are compared as whole strings, so /api/v1/order/... and /api/v1/orders/... are
     * unrelated families. Likewise /api/v1/order/pay/offline/save and
     * /api/v1/order/pay/save-offline are two entries, as are /api/v1/order/pay/coupon/cancel and
     * /api/v1/order/pay/coupons/cancel. Each value spells its path in camel case with a Servlet
     * suffix, keeping underscores: /api/v1/order/update/auto_oddment gives
     * ApiV1OrderUpdateAuto_oddmentServlet. A new route that reused an existing path would replace
     * that entry's servlet name.
     */
    @Override
    public void decorateRouteMap(Map servletName, Map servletPattern, Map servletNamePattern) {

        /* ApiV1OrderTablesUnionUpdateServlet */
        servletName.put("/api/v1/order-tables/union/update", "ApiV1OrderTablesUnionUpdateServlet");

        /* ApiV1OrderTablesShareServlet */
        servletName.put("/api/v1/order-tables/share", "ApiV1OrderTablesShareServlet");

        /* ApiV1OrderPayCouponCancelServlet */
        servletName.put("/api/v1/order/pay/coupon/cancel", "ApiV1OrderPayCouponCancelServlet");

        /* ApiV1OrdersDinnerOrderingServlet */
        servletName.put("/api/v1/orders/dinner/ordering", "ApiV1OrdersDinnerOrderingServlet");

        /* ApiV1OrderTablesTableIdsServlet */
        servletName.put("/api/v1/order-tables/table-ids", "ApiV1OrderTablesTableIdsServlet");

        /* ApiV1OrderTablesUnionClearServlet */
        servletName.put("/api/v1/order-tables/union/clear", "ApiV1OrderTablesUnionClearServlet");

        /* ApiV1OrderPayOnaccountCancelServlet */
        servletName.put("/api/v1/order/pay/onaccount/cancel", "ApiV1OrderPayOnaccountCancelServlet");

        /* ApiV1OrdersCalculateServlet */
        servletName.put("/api/v1/orders/calculate", "ApiV1OrdersCalculateServlet");

        /* ApiV1OrdersDinnerCustomerCountUpdateServlet */
        servletName.put("/api/v1/orders/dinner/customer/count/update", "ApiV1OrdersDinnerCustomerCountUpdateServlet");

        /* ApiV1OrderPaySaveOfflineServlet */
        servletName.put("/api/v1/order/pay/save-offline", "ApiV1OrderPaySaveOfflineServlet");

        /* ApiV1OrdersDinnerCheckoutServlet */
        servletName.put("/api/v1/orders/dinner/checkout", "ApiV1OrdersDinnerCheckoutServlet");

        /* ApiV1TablesShareServlet */
        servletName.put("/api/v1/tables/share", "ApiV1TablesShareServlet");

        /* ApiV1TablesQueryServlet */
        servletName.put("/api/v1/tables/query", "ApiV1TablesQueryServlet");

        /* ApiV1OrdersVipLoginServlet */
        servletName.put("/api/v1/orders/vip/login", "ApiV1OrdersVipLoginServlet");

        /* ApiV1TablesWaiterServlet */
        servletName.put("/api/v1/tables/waiter", "ApiV1TablesWaiterServlet");

        /* ApiV1OrderPayOfflineSaveServlet */
        servletName.put("/api/v1/order/pay/offline/save", "ApiV1OrderPayOfflineSaveServlet");

        /* ApiV1OrderGoodsTransferServlet */
        servletName.put("/api/v1/order/goods/transfer", "ApiV1OrderGoodsTransferServlet");

        /* ApiV1CartsSnackSaveServlet */
        servletName.put("/api/v1/carts/snack/save", "ApiV1CartsSnackSaveServlet");

        /* ApiV1OrderGoodsUrgeServlet */
        servletName.put("/api/v1/order/goods/urge", "ApiV1OrderGoodsUrgeServlet");

        /* ApiV1OrderPayOnlineSaveServlet */
        servletName.put("/api/v1/order/pay/online/save", "ApiV1OrderPayOnlineSaveServlet");

        /* ApiV2OrdersVipPayCancelServlet */
        servletName.put("/api/v2/orders/vip/pay/cancel", "ApiV2OrdersVipPayCancelServlet");

        /* ApiV1OrderPreBillPrintServlet */
        servletName.put("/api/v1/order/pre-bill/print", "ApiV1OrderPreBillPrintServlet");

        /* ApiV1OrderTablesMergeServlet */
        servletName.put("/api/v1/order-tables/merge", "ApiV1OrderTablesMergeServlet");

        /* ApiV1OrdersPickupListServlet */
        servletName.put("/api/v1/orders/pickup/list", "ApiV1OrdersPickupListServlet");

        /* ApiV1OrderQueryOrderServlet */
        servletName.put("/api/v1/order/query-order", "ApiV1OrderQueryOrderServlet");

        /* ApiV1CartsDinnerSaveServlet */
        servletName.put("/api/v1/carts/dinner/save", "ApiV1CartsDinnerSaveServlet");

        /* ApiV1OrderPayOfflineCancelServlet */
        servletName.put("/api/v1/order/pay/offline/cancel", "ApiV1OrderPayOfflineCancelServlet");

        /* ApiV1OrderCancelServlet */
        servletName.put("/api/v1/order/cancel", "ApiV1OrderCancelServlet");

        /* ApiV1OrderListServlet */
        servletName.put("/api/v1/order/list", "ApiV1OrderListServlet");

        /* ApiV1OrderPayOnaccountPreServlet */
        servletName.put("/api/v1/order/pay/onaccount/pre", "ApiV1OrderPayOnaccountPreServlet");

        /* ApiV1OrderUpdateSplitDiscountServlet */
        servletName.put("/api/v1/order/update/split/discount", "ApiV1OrderUpdateSplitDiscountServlet");

        /* ApiV1OrdersVipPayCancelServlet */
        servletName.put("/api/v1/orders/vip/pay/cancel", "ApiV1OrdersVipPayCancelServlet");

        /* ApiV1OrderStrikeValidateServlet */
        servletName.put("/api/v1/order/strike/validate", "ApiV1OrderStrikeValidateServlet");

        /* ApiV1CartsSnackGetServlet */
        servletName.put("/api/v1/carts/snack/get", "ApiV1CartsSnackGetServlet");

        /* ApiV1OrderGoodsWeightUpdateServlet */
        servletName.put("/api/v1/order/goods/weight/update", "ApiV1OrderGoodsWeightUpdateServlet");

        /* ApiV1OrderGoodsLinedServlet */
        servletName.put("/api/v1/order/goods/lined", "ApiV1OrderGoodsLinedServlet");

        /* ApiV1OrderGoodsServeServlet */
        servletName.put("/api/v1/order/goods/serve", "ApiV1OrderGoodsServeServlet");

        /* ApiV1TablesAreasServlet */
        servletName.put("/api/v1/tables/areas", "ApiV1TablesAreasServlet");

        /* ApiV1OrderStrikeServlet */
        servletName.put("/api/v1/order/strike", "ApiV1OrderStrikeServlet");

        /* ApiV1OrderUpdateDiscountServlet */
        servletName.put("/api/v1/order/update/discount", "ApiV1OrderUpdateDiscountServlet");

        /* ApiV1OrdersVipLogoutServlet */
        servletName.put("/api/v1/orders/vip/logout", "ApiV1OrdersVipLogoutServlet");

        /* ApiV1OrdersPickupAllUpdateServlet */
        servletName.put("/api/v1/orders/pickup/all/update", "ApiV1OrdersPickupAllUpdateServlet");

        /* ApiV1TablesClearServlet */
        servletName.put("/api/v1/tables/clear", "ApiV1TablesClearServlet");

        /* ApiV1OrdersVipPriceServlet */
        servletName.put("/api/v1/orders/vip/price", "ApiV1OrdersVipPriceServlet");

        /* ApiV1OrdersVipDiscountServlet */
        servletName.put("/api/v1/orders/vip/discount", "ApiV1OrdersVipDiscountServlet");

        /* ApiV1TablesOpenServlet */
        servletName.put("/api/v1/tables/open", "ApiV1TablesOpenServlet");

        /* ApiV1OrderTablesUnionCancelServlet */
        servletName.put("/api/v1/order-tables/union/cancel", "ApiV1OrderTablesUnionCancelServlet");

        /* ApiV1OrderPayCouponServlet */
        servletName.put("/api/v1/order/pay/coupon", "ApiV1OrderPayCouponServlet");

        /* ApiV1CartsSnackListServlet */
        servletName.put("/api/v1/carts/snack/list", "ApiV1CartsSnackListServlet");

        /* ApiV1CartsSnackDeleteServlet */
        servletName.put("/api/v1/carts/snack/delete", "ApiV1CartsSnackDeleteServlet");

        /* ApiV1OrderTablesUnionServlet */
        servletName.put("/api/v1/order-tables/union", "ApiV1OrderTablesUnionServlet");

        /* ApiV1OrderTablesTransferServlet */
        servletName.put("/api/v1/order-tables/transfer", "ApiV1OrderTablesTransferServlet");

        /* ApiV1OrderUpdateAuto_oddmentServlet */
        servletName.put("/api/v1/order/update/auto_oddment", "ApiV1OrderUpdateAuto_oddmentServlet");

        /* ApiV1OrderTablesOpenServlet */
        servletName.put("/api/v1/order-tables/open", "ApiV1OrderTablesOpenServlet");

        /* ApiV1OrdersPickupUpdateServlet */
        servletName.put("/api/v1/orders/pickup/update", "ApiV1OrdersPickupUpdateServlet");

        /* ApiV1OrdersVipBindServlet */
        servletName.put("/api/v1/orders/vip/bind", "ApiV1OrdersVipBindServlet");

        /* ApiV1OrderTablesUnionCreateServlet */
        servletName.put("/api/v1/order-tables/union/create", "ApiV1OrderTablesUnionCreateServlet");

        /* ApiV1OrderTablesCancelServlet */
        servletName.put("/api/v1/order-tables/cancel", "ApiV1OrderTablesCancelServlet");

        /* ApiV1OrderPayOnlinePreServlet */
        servletName.put("/api/v1/order/pay/online/pre", "ApiV1OrderPayOnlinePreServlet");

        /* ApiV1OrdersCallListServlet */
        servletName.put("/api/v1/orders/call/list", "ApiV1OrdersCallListServlet");

        /* ApiV1OrdersSnackCheckoutServlet */
        servletName.put("/api/v1/orders/snack/checkout", "ApiV1OrdersSnackCheckoutServlet");

        /* ApiV1CartsSnackCountServlet */
        servletName.put("/api/v1/carts/snack/count", "ApiV1CartsSnackCountServlet");

        /* ApiV1OrderPayCouponsCancelServlet */
        servletName.put("/api/v1/order/pay/coupons/cancel", "ApiV1OrderPayCouponsCancelServlet");

        /* ApiV1OrdersService_feeUpdateServlet */
        servletName.put("/api/v1/orders/service_fee/update", "ApiV1OrdersService_feeUpdateServlet");

        /* ApiV1OrdersVipPrepayServlet */
        servletName.put("/api/v1/orders/vip/prepay", "ApiV1OrdersVipPrepayServlet");

        /* ApiV1OrderGoodsUnpackServlet */
        servletName.put("/api/v1/order/goods/unpack", "ApiV1OrderGoodsUnpackServlet");

        /* ApiV1OrdersVipPayServlet */
        servletName.put("/api/v1/orders/vip/pay", "ApiV1OrdersVipPayServlet");

        /* ApiV1OrdersQrcodeUrlServlet */
        servletName.put("/api/v1/orders/qrcode/url", "ApiV1OrdersQrcodeUrlServlet");

        /* ApiV1OrderPayOnaccountServlet */
        servletName.put("/api/v1/order/pay/onaccount", "ApiV1OrderPayOnaccountServlet");

        /* ApiV1OrdersDinnerUpdateServlet */
        servletName.put("/api/v1/orders/dinner/update", "ApiV1OrdersDinnerUpdateServlet");

        /* ApiV1OrderPrintServlet */
        servletName.put("/api/v1/order/print", "ApiV1OrderPrintServlet");

        /* ApiV1OrderGoodsRetreatServlet */
        servletName.put("/api/v1/order/goods/retreat", "ApiV1OrderGoodsRetreatServlet");

        /* ApiV1OrderDetailServlet */
        servletName.put("/api/v1/order/detail", "ApiV1OrderDetailServlet");

        /* ApiV1OrderPayOnlineServlet */
        servletName.put("/api/v1/order/pay/online", "ApiV1OrderPayOnlineServlet");

        /* ApiV1OrderPayCancelPreServlet */
        servletName.put("/api/v1/order/pay/cancel/pre", "ApiV1OrderPayCancelPreServlet");

        /* ApiV2OrdersVipPayServlet */
        servletName.put("/api/v2/orders/vip/pay", "ApiV2OrdersVipPayServlet");

        /* ApiV1OrderUpdateReductionServlet */
        servletName.put("/api/v1/order/update/reduction", "ApiV1OrderUpdateReductionServlet");

        /* ApiV1OrderPayCancelServlet */
        servletName.put("/api/v1/order/pay/cancel", "ApiV1OrderPayCancelServlet");

        /* ApiV1OrderUpdateDiscount_goodsServlet */
        servletName.put("/api/v1/order/update/discount_goods", "ApiV1OrderUpdateDiscount_goodsServlet");

    }

}
