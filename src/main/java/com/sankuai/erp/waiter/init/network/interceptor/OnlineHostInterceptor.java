/*
 * Monitor interceptor for online requests. The reported URL keeps its original path and query, but
 * its host is swapped for a fixed online label, with a separate debug label in debug builds. The
 * monitor type is derived from the device network type.
 */
package com.sankuai.erp.waiter.init.network.interceptor;

import com.sankuai.erp.platform.DebugConfig;
import com.sankuai.ng.common.network.IConfigProvider;
import com.sankuai.ng.common.network.interceptor.MonitorInterceptor;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.utils.NetworkUtils;
import com.sankuai.ng.retrofit2.HttpUrl;

public class OnlineHostInterceptor extends MonitorInterceptor {

    private static final String ONLINE_HOST = "waiter.ng.online";
    private static final String ONLINE_DEBUG_HOST = "waiter.ng.online.debug";

    public OnlineHostInterceptor(IConfigProvider provider) {
        super(provider);
    }

    @Override
    protected String buildMonitorUrl(String url) {
        return HttpUrl.parse(url).newBuilder().host(DebugConfig.isDebug() ? ONLINE_DEBUG_HOST : ONLINE_HOST).build().toString();
    }

    @Override
    protected int getMonitorType() {
        // Maps the device network type to the monitor's network type
        int networkType = NetworkUtils.getNetworkType(AppContext.getContext());
        // Example: a network type of 0 returns 1, types 2, 3 and 4 pass through unchanged, and any
        // other value such as 5 returns 0.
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

}
