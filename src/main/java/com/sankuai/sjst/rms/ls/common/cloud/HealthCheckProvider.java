/*
 * Configures the network client for the cloud health-check call. The host is the gateway's base
 * domain, and Shark is enabled only in the online environment. The call factory is built by
 * CloudManagerSwitcher under HEALTH_CHECK_API with the shared cloud monitor, and NetUtil.ping
 * looks up its service factory by that same key.
 */
package com.sankuai.sjst.rms.ls.common.cloud;

import com.sankuai.ng.common.network.provider.BaseConfigProvider;
import com.sankuai.ng.retrofit2.CallMonitor;
import com.sankuai.ng.retrofit2.raw.Call2;
import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.rms.ls.common.cloud.longconnection.CloudManagerSwitcher;
import com.sankuai.sjst.rms.ls.common.cloud.longconnection.LongConnectionUtils;
import com.sankuai.sjst.rms.ls.common.common.SettingUtil;

public class HealthCheckProvider extends BaseConfigProvider {


    /**
     * Must match the key NetUtil passes to NetworkManager.getServiceFactory, or the health check
     * resolves a different factory.
     */
    public static final String URL_UNIQUE_KEY = "HEALTH_CHECK_API";

    @Override
    public String getHost() {
        return AppProperties.getInstance().getGateway().getBaseDomain();
    }

    @Override
    public boolean isUseShark() {
        return HostContext.getAppEnv().getEnv().isOnline();
    }

    @Override
    public final Call2.Factory2 getCallFactory() {
        // Builds a new factory on every call, passing this provider and the same monitor that
        // getCallMonitor returns.
        Call2.Factory2 callFactory = CloudManagerSwitcher.create(URL_UNIQUE_KEY, isUseShark(), this, LongConnectionUtils.getCloudMonitor());
        return callFactory;
    }

    public CallMonitor getCallMonitor() {
        return LongConnectionUtils.getCloudMonitor();
    }

    @Override
    public int getCatFilter() {
        return SettingUtil.getCatFilter();
    }
    @Override
    public int getConnectTimeout() {
        return 10;
    }

    @Override
    public int getReadTimeout() {
        return 10;
    }

    @Override
    public int getWriteTimeout() {
        return 10;
    }
}
