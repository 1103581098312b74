/*
 * Registers the rota endpoints as fixed paths under /api/v1/rota in the first map, each with a
 * servlet name. The paths fall into groups: detail/... for imprest money, coupons, strike,
 * on-account and payment; validate/... for checks such as network, abnormal, confirm, establish,
 * on-duty and logout; plus actions like establish, confirm, exit, print and pre-print. No path has
 * a variable segment, so the pattern maps get nothing.
 */
package com.sankuai.sjst.route;

import com.sankuai.sjst.local.server.annotation.Route;

import java.util.Map;

/**
 * 轮岗-路由.
 */
public class RotaRoute implements Route {



    /**
     * /api/v1/rota/history and /api/v1/rota/history/on-duty, and /api/v1/rota/print and
     * /api/v1/rota/pre-print, are unrelated keys. The shorter path does not catch the longer one,
     * so each needs its own put. Paired actions such as establish and validate/establish, or
     * confirm and validate/confirm, are likewise two entries with two servlet names.
     */
    @Override
    public void decorateRouteMap(Map servletName, Map servletPattern, Map servletNamePattern) {

        /* ApiV1RotaDetailImprestMoneyQueryServlet */
        servletName.put("/api/v1/rota/detail/imprest-money/query", "ApiV1RotaDetailImprestMoneyQueryServlet");

        /* ApiV1RotaHistoryOnDutyServlet */
        servletName.put("/api/v1/rota/history/on-duty", "ApiV1RotaHistoryOnDutyServlet");

        /* ApiV1RotaValidateNetworkServlet */
        servletName.put("/api/v1/rota/validate/network", "ApiV1RotaValidateNetworkServlet");

        /* ApiV1RotaDetailCouponServlet */
        servletName.put("/api/v1/rota/detail/coupon", "ApiV1RotaDetailCouponServlet");

        /* ApiV1RotaValidateAbnormalServlet */
        servletName.put("/api/v1/rota/validate/abnormal", "ApiV1RotaValidateAbnormalServlet");

        /* ApiV1RotaValidateConfirmServlet */
        servletName.put("/api/v1/rota/validate/confirm", "ApiV1RotaValidateConfirmServlet");

        /* ApiV1RotaDetailImprestMoneyUpdateServlet */
        servletName.put("/api/v1/rota/detail/imprest-money/update", "ApiV1RotaDetailImprestMoneyUpdateServlet");

        /* ApiV1RotaOverviewServlet */
        servletName.put("/api/v1/rota/overview", "ApiV1RotaOverviewServlet");

        /* ApiV1RotaPrePrintServlet */
        servletName.put("/api/v1/rota/pre-print", "ApiV1RotaPrePrintServlet");

        /* ApiV1RotaExitServlet */
        servletName.put("/api/v1/rota/exit", "ApiV1RotaExitServlet");

        /* ApiV1RotaEstablishServlet */
        servletName.put("/api/v1/rota/establish", "ApiV1RotaEstablishServlet");

        /* ApiV1RotaDetailStrikeUpdateServlet */
        servletName.put("/api/v1/rota/detail/strike/update", "ApiV1RotaDetailStrikeUpdateServlet");

        /* ApiV1RotaPrintServlet */
        servletName.put("/api/v1/rota/print", "ApiV1RotaPrintServlet");

        /* ApiV1RotaValidateEstablishServlet */
        servletName.put("/api/v1/rota/validate/establish", "ApiV1RotaValidateEstablishServlet");

        /* ApiV1RotaOperatorsServlet */
        servletName.put("/api/v1/rota/operators", "ApiV1RotaOperatorsServlet");

        /* ApiV1RotaDetailOnaccountServlet */
        servletName.put("/api/v1/rota/detail/onaccount", "ApiV1RotaDetailOnaccountServlet");

        /* ApiV1RotaDetailPaymentServlet */
        servletName.put("/api/v1/rota/detail/payment", "ApiV1RotaDetailPaymentServlet");

        /* ApiV1RotaConfirmServlet */
        servletName.put("/api/v1/rota/confirm", "ApiV1RotaConfirmServlet");

        /* ApiV1RotaValidateOnDutyServlet */
        servletName.put("/api/v1/rota/validate/on-duty", "ApiV1RotaValidateOnDutyServlet");

        /* ApiV1RotaDetailStrikeQueryServlet */
        servletName.put("/api/v1/rota/detail/strike/query", "ApiV1RotaDetailStrikeQueryServlet");

        /* ApiV1RotaInfoServlet */
        servletName.put("/api/v1/rota/info", "ApiV1RotaInfoServlet");

        /* ApiV1RotaHistoryServlet */
        servletName.put("/api/v1/rota/history", "ApiV1RotaHistoryServlet");

        /* ApiV1RotaValidateLogoutServlet */
        servletName.put("/api/v1/rota/validate/logout", "ApiV1RotaValidateLogoutServlet");

    }

}
