/*
 * Configuration for the uniform NV client that calls the rmsAPI host under a "cashier" path
 * prefix. It supplies RxJava 2 and RxJava 1 call adapters, identity headers, a server-clock time
 * source and Cat monitoring data, and it owns a lazily built NvCallFactory. The provider holds the
 * Shark switch and pushes it into that factory both when the factory is fetched and when
 * setUseShark changes it. On KitKat or lower the switch is fixed off.
 */
package com.sankuai.erp.waiter.init.network;

import android.text.TextUtils;

import com.dianping.nvnetwork.NVDefaultNetworkService;
import com.dianping.nvnetwork.RequestExecutor;
import com.meituan.android.time.ServerClock;
import com.sankuai.erp.waiter.common.DeviceInfoUtil;
import com.sankuai.erp.waiter.common.VersionGate;
import com.sankuai.erp.waiter.init.network.interceptor.ConnectLostWrapInterceptor;
import com.sankuai.erp.waiter.init.network.interceptor.NetworkExceptionInterceptor;
import com.sankuai.erp.waiter.init.network.interceptor.OnlineHostInterceptor;
import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.HttpClientFactory;
import com.sankuai.ng.common.network.interceptor.CatMonitorInterceptor;
import com.sankuai.ng.common.network.interceptor.NvNetworkInterceptor;
import com.sankuai.ng.common.network.interceptor.PathPrefixInterceptor;
import com.sankuai.ng.common.network.provider.NvConfigProvider;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.component.devicesdk.SdkConfig;
import com.sankuai.ng.retrofit2.CallAdapter;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import com.sankuai.ng.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.sankuai.ng.retrofit2.callfactory.ok3nv.NvCallFactory;
import com.sankuai.ng.retrofit2.raw.Call2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;

/**
 * uniform 配置项
 */
public class UniformConfigProvider extends NvConfigProvider {

    private boolean useShark;
    private NvCallFactory callFactory;

    public UniformConfigProvider() {
        // Shark defaults to on except in debug builds. On KitKat or lower it is off and
        // setUseShark leaves it off.
        if (!VersionGate.isKitKatOrLower()) {
            useShark = !AppInfo.debug;
        } else {
            useShark = false;
            LogHelper.info("NgUniformOnlineConfigProvider", "版本小于或者等于4.4,禁用CIP");
        }
    }

    @Override
    public List<CallAdapter.Factory> getCallAdapterFactoryList() {
        List<CallAdapter.Factory> factories = new ArrayList<>();
        // RxJava 2 is listed first, then RxJava 1, so the RxJava 2 factory is offered first where
        // both could apply.
        factories.add(RxJava2CallAdapterFactory.create());
        factories.add(RxJavaCallAdapterFactory.create());
        return factories;
    }

    @Override
    public HashMap<String, String> getHeaders() {
        // The header set matches DefaultHeaderProvider. Identity fields are read fresh on each
        // call, so a new login shows up on the next request.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("appCode", "45");
        headers.put("versionName", AppInfo.versionName);
        headers.put("versionCode", String.valueOf(AppInfo.versionCode));
        headers.put("model", AppInfo.model);
        headers.put("channel", AppInfo.channel);
        headers.put("brand", "ACME");
        // cityId is always an empty string.
        headers.put("cityId", String.valueOf(""));
        headers.put("unionId", SdkConfig.getUnionId());
        // Device, merchant, token and master-device headers appear only when UserCenter2 holds a
        // non-zero or non-empty value.
        if (UserCenter2.getInstance8().getDeviceId() != 0) {
            headers.put("deviceId", String.valueOf(UserCenter2.getInstance8().getDeviceId()));
        }
        if (!TextUtils.isEmpty(UserCenter2.getInstance8().getMerchantNo())) {
            headers.put("merchantNo", UserCenter2.getInstance8().getMerchantNo());
        }
        if (!TextUtils.isEmpty(UserCenter2.getInstance8().getLoginToken())) {
            headers.put("loginToken", UserCenter2.getInstance8().getLoginToken());
        }
        headers.put("businessTest", String.valueOf(UserCenter2.getInstance8().isUpdated()));
        if (!TextUtils.isEmpty(UserCenter2.getInstance8().getMasterPosDeviceId())) {
            headers.put("masterDeviceId", UserCenter2.getInstance8().getMasterPosDeviceId());
        }
        // The swimlane from the rmsAPI config is sent only outside production and staging, the
        // same environments where isDebug is true.
        if (!DeviceInfoUtil.isProdOrStageEnv()) {
            headers.put("swimlane", EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").swimlane);
        }
        return headers;
    }

    @Override
    public HashMap<String, String> getParams() {
        return new HashMap<>();
    }

    @Override
    public List<Interceptor2> getCustomInterceptors() {
        List<Interceptor2> interceptorsList = new ArrayList<>();
        // The interceptors are kept in this order: the "cashier" path prefix, host handling,
        // exception mapping, then connection-loss wrapping.
        interceptorsList.add(new PathPrefixInterceptor("cashier"));
        interceptorsList.add(new OnlineHostInterceptor(this));
        interceptorsList.add(new NetworkExceptionInterceptor());
        interceptorsList.add(new ConnectLostWrapInterceptor());
        return interceptorsList;
    }

    @Override
    public String getHost() {
        // Unlike PureApiProvider.getRmsUrl, there is no error handling and no fallback host, so
        // the configured rmsAPI URL is returned as it is.
        return EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url;
    }

    public void setUseShark(boolean useShark) {
        // Ignored on KitKat or lower. Otherwise the new value reaches an already built factory
        // immediately.
        if (!VersionGate.isKitKatOrLower()) {
            this.useShark = useShark;

            if (callFactory != null) {
                callFactory.setUseShark(useShark);
            }
        }
    }

    @Override
    public synchronized Call2.Factory2 getCallFactory() {
        if (callFactory == null) {
            List<Interceptor> interceptors = new ArrayList<>();
            interceptors.add(new CatMonitorInterceptor(this));
            callFactory = NvCallFactory.create(HttpClientFactory.createClientWithInterceptors(this.getDns(), interceptors), createNetworkService());
        }
        // The flag is reapplied on each fetch, so the factory always matches useShark.
        callFactory.setUseShark(isUseShark());
        return callFactory;
    }

    private RequestExecutor createNetworkService() {
        return new NVDefaultNetworkService.Builder(AppContext.getContext())
                .addInterceptor(new NvNetworkInterceptor(this))
                .build();
    }

    @Override
    public boolean isUseShark() {
        return useShark;
    }

    @Override
    public boolean isDebug() {
        // Debug follows the environment, not the build type: it is true everywhere except
        // production and staging.
        return !DeviceInfoUtil.isProdOrStageEnv();
    }

    @Override
    public long getCurrentTime() {
        // Uses server-synchronised time rather than the device clock, so time values stay right
        // when the device clock is off.
        return ServerClock.currentTimeMillis();
    }

    @Override
    public Map<String, String> getCatExtraData() {
        // Values are not filtered here, so an unset device id reports "0" and a missing merchant
        // number is passed through as it is.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("merchantNo", UserCenter2.getInstance8().getMerchantNo());
        hashMap.put("deviceId", String.valueOf(UserCenter2.getInstance8().getDeviceId()));
        hashMap.put("unionId", AppInfo.unionId);
        return hashMap;
    }
}
