/*
 * Fills in MonitorInterceptor's two hooks: the recorded URL keeps the request's scheme, path and
 * query but its host is replaced with one of two fixed names chosen by the debug flag, and the
 * network type from NetworkUtils is mapped to the code stored on each record.
 */
package com.sankuai.ng.common.network.interceptor;

import com.sankuai.ng.common.network.IConfigProvider;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.utils.NetworkUtils;
import com.sankuai.ng.retrofit2.HttpUrl;

/**
 * 监控拦截器
 */
public class LsMonitorInterceptor extends MonitorInterceptor {

    private static final String LS_HOST = "pos.ng.ls";

    private static final String LS_DEBUG_HOST = "pos.ng.ls.debug";

    public LsMonitorInterceptor(IConfigProvider configProvider) {
        super(configProvider);
    }

    @Override
    protected String buildMonitorUrl(String path) {
        // A request path /a/b?x=1 on any host is recorded with host pos.ng.ls, or pos.ng.ls.debug
        // when the provider is in debug mode.
        HttpUrl httpUrl = HttpUrl.parse(path).newBuilder().host(configProvider.isDebug()
                ? LS_DEBUG_HOST : LS_HOST).build();
        return httpUrl.toString();
    }

    @Override
    protected int getMonitorType() {
        // Mapping: 0 becomes 1; 2, 3 and 4 stay as they are; every other value, including 1,
        // becomes 0.
        int myNetWorkType = NetworkUtils.getNetworkType(AppContext.getContext());
        // 将网络类型映射为监控上报的类型
        if (myNetWorkType == 0) {
            return 1;
        }
        switch (myNetWorkType) {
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
}
