/*
 * Configures the CLOUD_API service. It takes the gateway host from AppProperties and a call
 * factory from CloudManagerSwitcher that shares the monitor from LongConnectionUtils. It also
 * supplies a chain of seven custom interceptors, the ApiCallAdapterFactory that makes ApiCall
 * return types work, and a clock from DateUtils. isUseShark is true only in online environments,
 * as in CanyinApiProvider.
 */
package com.sankuai.sjst.rms.ls.common.cloud;

import com.sankuai.ng.common.network.interceptor.HostOverrideInterceptor;
import com.sankuai.ng.common.network.provider.BaseConfigProvider;
import com.sankuai.ng.common.time.TimeSyncInterceptor;
import com.sankuai.ng.retrofit2.CallAdapter;
import com.sankuai.ng.retrofit2.CallMonitor;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.raw.Call2;
import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.cloud.interceptor.HeaderInterceptor;
import com.sankuai.sjst.rms.ls.common.cloud.interceptor.LsCatInterceptor;
import com.sankuai.sjst.rms.ls.common.cloud.interceptor.SignatureInterceptor;
import com.sankuai.sjst.rms.ls.common.cloud.interceptor.UrlPathInterceptor;
import com.sankuai.sjst.rms.ls.common.cloud.longconnection.CloudManagerSwitcher;
import com.sankuai.sjst.rms.ls.common.cloud.longconnection.LongConnectionUtils;
import com.sankuai.sjst.rms.ls.common.cloud.net.NetMonitorInterceptor;
import com.sankuai.sjst.rms.ls.common.common.SettingUtil;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 云端接口
 */
public class CloudApiProvider extends BaseConfigProvider {

    public static final String URL_UNIQUE_KEY = "CLOUD_API";

    /**
     * The base domain comes from the gateway section of AppProperties, so the host is not switched
     * by environment here as it is in CanyinApiProvider.
     */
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
        // The same monitor instance is passed here and returned by getCallMonitor.
        return CloudManagerSwitcher.create(URL_UNIQUE_KEY, isUseShark(), this, LongConnectionUtils.getCloudMonitor());
    }

    public CallMonitor getCallMonitor() {
        return LongConnectionUtils.getCloudMonitor();
    }

    /**
     * The seven interceptors are returned in insertion order, and a fresh list is built on every
     * call.
     */
    @Override
    public List<Interceptor2> getCustomInterceptors() {
        List<Interceptor2> interceptors = new ArrayList<>();
        interceptors.add(new TimeSyncInterceptor(1));
        interceptors.add(new HostOverrideInterceptor(this));
        interceptors.add(new UrlPathInterceptor());
        interceptors.add(new SignatureInterceptor());
        interceptors.add(new HeaderInterceptor());
        interceptors.add(new LsCatInterceptor());
        interceptors.add(new NetMonitorInterceptor());
        return interceptors;
    }

    @Override
    public Map<String, String> getCatExtraData() {
        HashMap<String, String> extraData = new HashMap<>();
        extraData.put("merchantNo", MasterPosContext.getDelayedMerchantNo());
        extraData.put("tenantId", MasterPosContext.getDelayedTenantId());
        // A missing device id is reported as "0", and a missing unionId as an empty string.
        extraData.put("deviceId", MasterPosContext.getDeviceId() == null ? String.valueOf(0) : MasterPosContext.getDeviceId().toString());
        extraData.put("unionId", StringUtils.defaultString(MasterPosContext.getUnionId(), ""));
        return extraData;
    }

    /**
     * Without this factory, no adapter in the shown code accepts the ApiCall return type that
     * every CloudApi method uses.
     */
    @Override
    public List<CallAdapter.Factory> getCallAdapterFactoryList() {
        return Arrays.asList(
                ApiCallAdapterFactory.create()
        );
    }

    /**
     * The provider's current time is taken from DateUtils.getTime.
     */
    @Override
    public long getCurrentTime() {
        return DateUtils.getTime();
    }

    /**
     * The filter level is read from SettingUtil on each call.
     */
    @Override
    public int getCatFilter() {
        return SettingUtil.getCatFilter();
    }

}
