/*
 * Network configuration for update-check requests, registered as an IConfigProvider under
 * CHECK_UPDATE_CONFIG_PROVIDER. The debug flag given at construction picks the test or the
 * production host and is also reported by isDebug. Requests use a default OkHttp client with an
 * RxJava2 call adapter, no extra headers or params, no default interceptors, and two custom
 * interceptors.
 */
package com.sankuai.ng.business.common.update;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.env.HostSetting;
import com.sankuai.ng.common.network.HttpClientFactory;
import com.sankuai.ng.common.network.IConfigProvider;
import com.sankuai.ng.common.network.interceptor.ConnectionCloseInterceptor;
import com.sankuai.ng.common.network.interceptor.NetworkAvailabilityInterceptor;
import com.sankuai.ng.common.network.provider.BaseConfigProvider;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.retrofit2.CallAdapter;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.sankuai.ng.retrofit2.callfactory.okhttp3.OkHttpCallFactory2;
import com.sankuai.ng.retrofit2.raw.Call2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.Dns;

/**
 * 更新网络配置
 *
 */
@Keep
@ServiceInterface(interfaceClass = IConfigProvider.class, key = "CHECK_UPDATE_CONFIG_PROVIDER")
public final class AppCheckUpdateConfigProvider extends BaseConfigProvider {

    /**
     * Chooses the host in getHost and is returned unchanged by isDebug.
     */
    private boolean debug;

    public AppCheckUpdateConfigProvider(boolean debug) {
        this.debug = debug;
    }

    @Override
    public List<CallAdapter.Factory> getCallAdapterFactoryList() {
        // The RxJava2 adapter is the only call adapter registered.
        return Arrays.<CallAdapter.Factory>asList(
                RxJava2CallAdapterFactory.create()
        );
    }

    @Override
    public Call2.Factory2 getCallFactory() {
        // A new default client is created on each call to this method.
        return OkHttpCallFactory2.create(HttpClientFactory.createDefaultClient());
    }

    @Override
    public HashMap<String, String> getHeaders() {
        // A new empty map on each call, so no extra headers are added.
        return new HashMap<>();
    }

    @Override
    public HashMap<String, String> getParams() {
        return new HashMap<>();
    }

    @Override
    public List<Interceptor2> getCustomInterceptors() {
        // Connection-close handling runs first, then the network availability check built on the
        // application context.
        List<Interceptor2> list = new ArrayList<>();
        list.add(new ConnectionCloseInterceptor());
        list.add(new NetworkAvailabilityInterceptor(AppContext.getContext()));
        return list;
    }

    @Override
    public List<Interceptor2> getDefaultInterceptors() {
        // An empty list, so only the custom interceptors above are applied.
        return Collections.emptyList();
    }

    @Override
    public String getHost() {
        // Both base URLs go through HostSetting.url; debug true picks the test host.
        return debug ? HostSetting.url("https://api.mobile.test.example") : HostSetting.url("https://api.mobile.example");
    }

    @Override
    public boolean isDebug() {
        return debug;
    }

    @Override
    public boolean isUseShark() {
        return false;
    }

    @Override
    public Dns getDns() {
        // 使用默认的 DNS
        return null;
    }

    @Override
    public long getCurrentTime() {
        // Always returns 0.
        return 0L;
    }
}
