/*
 * Fills the routing maps passed to decorateRouteMap with the account and POS device endpoints.
 * Fixed paths go into the first map, each paired with a servlet name. The two paths that end in a
 * device-type segment go into the second map as a regular expression paired with a servlet name,
 * and the same expression goes into the third map paired with a readable template. The class keeps
 * no state; its whole effect is the entries it writes into the caller's maps.
 */
package com.sankuai.sjst.route;

import com.sankuai.sjst.local.server.annotation.Route;

import java.util.Map;

/**
 * 账户-路由.
 */
public class AccountRoute implements Route {

    /**
     * Each put adds an entry, or replaces the value if the key is already present, so the result
     * lives only in the caller's maps. The second map takes regex to servlet name and the third
     * takes the same regex to template. Other route classes give these parameters different names,
     * but the position of each map, not its name, decides its role.
     */
    @Override
    public void decorateRouteMap(Map servletName, Map
            servletPattern, Map servletNamePattern) {

        /* ApiV1AccountLoginControlServlet */
        servletName.put("/api/v1/account/login/control", "ApiV1AccountLoginControlServlet");

        /* ApiV1AccountDeleteUserServlet */
        servletName.put("/api/v1/account/delete-user", "ApiV1AccountDeleteUserServlet");

        /* ApiV1AccountLoginInitServlet */
        servletName.put("/api/v1/account/login-init", "ApiV1AccountLoginInitServlet");

        /* ApiV1PosMasterPointsServlet */
        servletName.put("/api/v1/pos/master/points", "ApiV1PosMasterPointsServlet");

        /* ApiV1PosWaiterQrCodeUrlServlet */
        servletName.put("/api/v1/pos/waiter/qr-code-url", "ApiV1PosWaiterQrCodeUrlServlet");

        /* ApiV1PosSetPointNameDeviceTypeServlet */
        servletPattern.put("/api/v1/pos/set-point-name/[^/]+",
                "ApiV1PosSetPointNameDeviceTypeServlet");
        // This key must be the same string as the second-map key just above. [^/]+ matches one
        // segment with no slash, such as android, and {deviceType} names that segment in the
        // template.
        servletNamePattern.put("/api/v1/pos/set-point-name/[^/]+",
                "/api/v1/pos" +
                        "/set-point-name/{deviceType}");

        /* ApiV2AccountLoginControlServlet */
        servletName.put("/api/v2/account/login/control", "ApiV2AccountLoginControlServlet");

        /* ApiV1PosAppRecommandUrlServlet */
        servletName.put("/api/v1/pos/app-recommand-url", "ApiV1PosAppRecommandUrlServlet");

        /* ApiV1PosUnbindSelfServlet */
        servletName.put("/api/v1/pos/unbind-self", "ApiV1PosUnbindSelfServlet");

        /* ApiV1AccountQueryUsersServlet */
        servletName.put("/api/v1/account/query-users", "ApiV1AccountQueryUsersServlet");

        /* ApiV1PosUnbindPointDeviceTypeServlet */
        servletPattern.put("/api/v1/pos/unbind-point/[^/]+",
                "ApiV1PosUnbindPointDeviceTypeServlet");
        // Same pairing as set-point-name: one regex key in both maps, with
        // unbind-point/{deviceType} as its template.
        servletNamePattern.put("/api/v1/pos/unbind-point/[^/]+",
                "/api/v1/pos" +
                        "/unbind-point/{deviceType}");

        /* ApiV1AccountLoginServlet */
        servletName.put("/api/v1/account/login", "ApiV1AccountLoginServlet");

        /* ApiV1AccountLogoutServlet */
        servletName.put("/api/v1/account/logout", "ApiV1AccountLogoutServlet");

        /* ApiV1PosNetStatusServlet */
        servletName.put("/api/v1/pos/net-status", "ApiV1PosNetStatusServlet");

        /* ApiV1PosAppQrCodeUrlServlet */
        servletName.put("/api/v1/pos/app/qr-code-url", "ApiV1PosAppQrCodeUrlServlet");

        /* ApiV1PosMasterServlet */
        servletName.put("/api/v1/pos/master", "ApiV1PosMasterServlet");

    }

}
