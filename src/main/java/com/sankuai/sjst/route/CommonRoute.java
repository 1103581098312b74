/*
 * Registers the store-monitoring endpoints by adding entries to the route map the caller passes
 * in. Each entry maps a request path under /api/monitor to the simple name of a servlet class,
 * given as a plain string. Each name is the path's segments joined in camel case with a Servlet
 * suffix.
 */
package com.sankuai.sjst.route;

import com.sankuai.sjst.local.server.annotation.Route;

import java.util.Map;

/**
 * 本地Servlet映射
 */
public class CommonRoute implements Route {
    /**
     * Adds 30 path-to-name pairs. The map is raw, so nothing checks that keys and values are
     * strings. Map.put replaces an existing value, so a path already in the map now points to the
     * name given here, and a later put of the same path replaces it again.
     */
    @Override
    public void decorateRouteMap(Map configBasedRouteMap, Map localServerHolder, Map schedulerServiceHolder) {
        configBasedRouteMap.put("/api/monitor/lsrpc/unstarted", "ApiMonitorLsrpcUnstartedServlet");
        configBasedRouteMap.put("/api/monitor/crash", "ApiMonitorCrashServlet");
        configBasedRouteMap.put("/api/monitor/listener-show", "ApiMonitorListenerShowServlet");
        configBasedRouteMap.put("/api/monitor/xm/change-param", "ApiMonitorXmChangeParamServlet");
        configBasedRouteMap.put("/api/monitor/error", "ApiMonitorErrorServlet");
        configBasedRouteMap.put("/api/monitor/db/clear", "ApiMonitorDbClearServlet");
        configBasedRouteMap.put("/api/monitor/statemachine/config", "ApiMonitorStatemachineConfigServlet");
        configBasedRouteMap.put("/api/monitor/stop", "ApiMonitorStopServlet");
        configBasedRouteMap.put("/api/monitor/xm/disconnect", "ApiMonitorXmDisconnectServlet");
        configBasedRouteMap.put("/api/monitor/check-alive", "ApiMonitorCheckAliveServlet");
        configBasedRouteMap.put("/api/monitor/profile", "ApiMonitorProfileServlet");
        // Camel-case segments keep their case in the name, so profile/removeUrl gives
        // ProfileRemoveUrl, while hyphenated segments such as check-alive become CheckAlive.
        configBasedRouteMap.put("/api/monitor/profile/removeUrl", "ApiMonitorProfileRemoveUrlServlet");
        configBasedRouteMap.put("/api/monitor/mns/stop-pull", "ApiMonitorMnsStopPullServlet");
        configBasedRouteMap.put("/api/monitor/startCommandSame", "ApiMonitorStartCommandSameServlet");
        configBasedRouteMap.put("/api/monitor/alive", "ApiMonitorAliveServlet");
        configBasedRouteMap.put("/api/monitor/ping", "ApiMonitorPingServlet");
        configBasedRouteMap.put("/api/monitor/data/sync", "ApiMonitorDataSyncServlet");
        configBasedRouteMap.put("/api/monitor/profile/listRequestInfo", "ApiMonitorProfileListRequestInfoServlet");
        configBasedRouteMap.put("/api/monitor/xm/task", "ApiMonitorXmTaskServlet");
        configBasedRouteMap.put("/api/monitor/profile/listFlameGraph", "ApiMonitorProfileListFlameGraphServlet");
        configBasedRouteMap.put("/api/monitor/mns/stop-push", "ApiMonitorMnsStopPushServlet");
        configBasedRouteMap.put("/api/monitor/profile/modifyConfig", "ApiMonitorProfileModifyConfigServlet");
        configBasedRouteMap.put("/api/monitor/profile/addUrl", "ApiMonitorProfileAddUrlServlet");
        configBasedRouteMap.put("/api/monitor/mns/start-pull", "ApiMonitorMnsStartPullServlet");
        configBasedRouteMap.put("/api/monitor/eventbus/push", "ApiMonitorEventbusPushServlet");
        configBasedRouteMap.put("/api/monitor/mns/start-push", "ApiMonitorMnsStartPushServlet");
        // ping-cache and ping are separate whole-string keys in this map, each with its own
        // servlet name.
        configBasedRouteMap.put("/api/monitor/ping-cache", "ApiMonitorPingCacheServlet");
        configBasedRouteMap.put("/api/monitor/profile/removeFlameGraph", "ApiMonitorProfileRemoveFlameGraphServlet");
        configBasedRouteMap.put("/api/monitor/profile/getConfig", "ApiMonitorProfileGetConfigServlet");
        configBasedRouteMap.put("/api/monitor/profile/clearData", "ApiMonitorProfileClearDataServlet");
    }
}
