/*
 * Adds three push-related paths to the caller's route map, each mapped to a servlet class name
 * string: two under /api/monitor/push/test and one under /api/v1/push.
 */
package com.sankuai.sjst.route;

import com.sankuai.sjst.local.server.annotation.Route;

import java.util.Map;

/**
 * 本地Servlet映射
 */
public class PushRoute implements Route {
    @Override
    public void decorateRouteMap(Map configBasedRouteMap, Map localServerHolder, Map schedulerServiceHolder) {
        configBasedRouteMap.put("/api/monitor/push/test/send", "ApiMonitorPushTestSendServlet");
        configBasedRouteMap.put("/api/monitor/push/test/connect", "ApiMonitorPushTestConnectServlet");
        configBasedRouteMap.put("/api/v1/push/remove-message", "ApiV1PushRemoveMessageServlet");
    }
}
