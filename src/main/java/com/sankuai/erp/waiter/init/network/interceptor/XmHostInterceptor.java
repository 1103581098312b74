/*
 * Monitor interceptor whose reported URL has its host replaced according to the active network
 * channel and build mode. It uses the same network-type mapping as OnlineHostInterceptor. The host
 * is chosen anew on each buildMonitorUrl call, so a channel switch applies to the next request.
 */
package com.sankuai.erp.waiter.init.network.interceptor;

import com.sankuai.erp.platform.DebugConfig;
import com.sankuai.ng.business.common.mobile.NetChannelManager;
import com.sankuai.ng.common.network.IConfigProvider;
import com.sankuai.ng.common.network.interceptor.MonitorInterceptor;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.utils.NetworkUtils;
import com.sankuai.ng.retrofit2.HttpUrl;

public class XmHostInterceptor extends MonitorInterceptor {

    private static final String XM_HOST = "waiter.ng.xm";
    private static final String XM_DEBUG_HOST = "waiter.ng.xm.debug";
    private static final String LS_HOST = "waiter.ng.ls";
    private static final String LS_DEBUG_HOST = "waiter.ng.ls.debug";

    public XmHostInterceptor(IConfigProvider provider) {
        super(provider);
    }

    @Override
    protected String buildMonitorUrl(String url) {
        return HttpUrl.parse(url).newBuilder().host(resolveHost()).build().toString();
    }

    @Override
    protected int getMonitorType() {
        // Maps the device network type to the monitor's network type
        int networkType = NetworkUtils.getNetworkType(AppContext.getContext());
        // A type of 0 returns 1; any type other than 0, 2, 3 and 4 returns 0.
        if (networkType != 0) {
            switch (networkType) {
                case 2:
                    return 2;
                case 3:
                    return 3;
                case 4:
                    return 4;
                default:
                    return 0;
            }
        }
        return 1;
    }

    /**
     * For example, a debug build on the XM channel yields waiter.ng.xm.debug, while a release
     * build on any other channel yields waiter.ng.ls.
     */
    private String resolveHost() {
        return NetChannelManager.getInstance().isXm() ?
                (DebugConfig.isDebug() ? XM_DEBUG_HOST : XM_HOST) :
                (DebugConfig.isDebug() ? LS_DEBUG_HOST : LS_HOST);
    }
}
