/*
 * Supplies the network setup that SettingManager registers for each fetch: a fixed host, an
 * RxJava2 call adapter, an OkHttp-based call factory, empty headers and common params, and one
 * interceptor.
 */
package com.sankuai.ng.business.setting.java;

import com.sankuai.ng.common.env.HostSetting;
import com.sankuai.ng.common.network.HttpClientFactory;
import com.sankuai.ng.common.network.interceptor.ConnectionCloseInterceptor;
import com.sankuai.ng.common.network.provider.BaseConfigProvider;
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

/**
 * 配置中心module网络请求公共参数提供类
 */
class SettingNetworkProvider extends BaseConfigProvider {

    /**
     * Computed once, when the class loads, through HostSetting.url.
     */
    private static final String PORTAL_HOST = HostSetting.url("https://settings-portal.example");

    @Override
    public List<CallAdapter.Factory> getCallAdapterFactoryList() {
        // The RxJava2 adapter is what lets HornModuleApi return an Observable.
        return Arrays.asList(new CallAdapter.Factory[]{RxJava2CallAdapterFactory.create()});
    }

    @Override
    public Call2.Factory2 getCallFactory() {
        // Each call builds a new client through HttpClientFactory.createDefaultClient.
        return OkHttpCallFactory2.create(HttpClientFactory.createDefaultClient());
    }

    @Override
    public HashMap<String, String> getHeaders() {
        return new HashMap<String, String>();
    }

    @Override
    public HashMap<String, String> getParams() {
        return new HashMap<String, String>();
    }

    @Override
    public List<Interceptor2> getCustomInterceptors() {
        List<Interceptor2> list = new ArrayList<>();
        // The only interceptor; getDefaultInterceptors adds none.
        list.add(new ConnectionCloseInterceptor());
        return list;
    }

    @Override
    public List<Interceptor2> getDefaultInterceptors() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public long getCurrentTime() {
        // Returns 0 rather than a clock reading.
        return 0;
    }

    @Override
    public String getHost() {
        return PORTAL_HOST;
    }

    @Override
    public boolean isDebug() {
        // Debug and Shark are both off for settings requests.
        return false;
    }

    @Override
    public boolean isUseShark() {
        return false;
    }

}
