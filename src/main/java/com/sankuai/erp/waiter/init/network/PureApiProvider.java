/*
 * Network configuration for the "pureApi" client, aimed at the rmsAPI URL of the current
 * environment with a fixed fallback host. One NvCallFactory is built lazily: an OkHttp client
 * carrying CatMonitorInterceptor is combined with an NV service carrying NvNetworkInterceptor. The
 * Shark flag lives in this provider and is pushed into the factory whenever it is fetched or
 * changed. On KitKat or lower, Shark stays off for good.
 */
package com.sankuai.erp.waiter.init.network;

import com.dianping.nvnetwork.NVDefaultNetworkService;
import com.dianping.nvnetwork.RequestExecutor;
import com.sankuai.erp.waiter.common.VersionGate;
import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.common.env.HostSetting;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.interceptor.CandyInterceptor;
import com.sankuai.ng.common.network.interceptor.CatMonitorInterceptor;
import com.sankuai.ng.common.network.interceptor.DnsReportInterceptor;
import com.sankuai.ng.common.network.interceptor.ErrorMonitorInterceptor;
import com.sankuai.ng.common.network.interceptor.NetworkAvailabilityInterceptor;
import com.sankuai.ng.common.network.interceptor.NvNetworkInterceptor;
import com.sankuai.ng.common.network.provider.BaseConfigProvider;
import com.sankuai.ng.common.network.HttpClientFactory;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.callfactory.ok3nv.NvCallFactory;
import com.sankuai.ng.retrofit2.raw.Call2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Interceptor;

public class PureApiProvider extends BaseConfigProvider {

    public static final String PURE_API_NAME = "pureApi";

    private boolean useShark;
    private NvCallFactory callFactory;

    public PureApiProvider() {
        super();
        // Shark starts enabled in release builds and disabled in debug builds. On KitKat or lower
        // it is forced off, and setUseShark cannot turn it back on.
        if (!VersionGate.isKitKatOrLower()) {
            useShark = !AppInfo.debug;
        } else {
            useShark = false;
            LogHelper.info("NgUniformOnlineConfigProvider", "版本小于或者等于4.4,禁用CIP");
        }
    }

    public static String getRmsUrl() {
        String result = null;
        try {
             result = EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url;
        } catch (Exception e) {
            LogHelper.logError("PureApiProvider", e);
        }
        // A failed config lookup or an empty URL both fall back to the fixed host resolved through
        // HostSetting.url.
        return StringUtils.isEmpty(result) ? HostSetting.url("https://pos.example") : result;
    }

    @Override
    public String getHost() {
        return getRmsUrl();
    }

    @Override
    public final List<Interceptor2> getDefaultInterceptors() {
        // The base class's default list is extended, not replaced, so these three interceptors are
        // added after the inherited ones.
        List<Interceptor2> defaultInterceptors = super.getDefaultInterceptors();
        defaultInterceptors.add(new DnsReportInterceptor());
        defaultInterceptors.add(new CandyInterceptor());
        defaultInterceptors.add(new ErrorMonitorInterceptor());
        return defaultInterceptors;
    }

    @Override
    public synchronized Call2.Factory2 getCallFactory() {
        if (callFactory == null) {
            List<Interceptor> interceptors = new ArrayList<>();
            interceptors.add(new CatMonitorInterceptor(this));
            callFactory = NvCallFactory.create(HttpClientFactory.createClientWithInterceptors(this.getDns(), interceptors), createNvService());
        }
        // The flag is reapplied on every call, so the factory follows the latest setUseShark value
        // even if that value was set before the factory existed.
        callFactory.setUseShark(isUseShark());
        return callFactory;
    }

    private RequestExecutor createNvService() {
        return new NVDefaultNetworkService.Builder(AppContext.getContext())
                .addInterceptor(new NvNetworkInterceptor(this))
                .build();
    }

    @Override
    public HashMap<String, String> getParams() {
        // No extra query parameters are added to requests.
        return new HashMap<>();
    }

    @Override
    public List<Interceptor2> getCustomInterceptors() {
        ArrayList<Interceptor2> strings = new ArrayList<>();
        // NetworkAvailabilityInterceptor is the only custom interceptor for this client.
        strings.add(new NetworkAvailabilityInterceptor(AppContext.getContext()));
        return strings;
    }

    public void setUseShark(boolean useShark) {
        // Does nothing on KitKat or lower. Otherwise it stores the flag and updates an existing
        // factory at once; a factory not yet built picks up the flag in getCallFactory.
        if (!VersionGate.isKitKatOrLower()) {
            this.useShark = useShark;
            if (callFactory != null) {
                callFactory.setUseShark(useShark);
            }
        }
    }

    @Override
    public boolean isUseShark() {
        return useShark;
    }

    @Override
    public boolean isDebug() {
        // Debug here follows the build flag, unlike UniformConfigProvider, which uses the
        // environment.
        return AppInfo.debug;
    }

}
