/*
 * Configuration for direct OkHttp calls, with timeouts taken from the provider getters and a
 * fixed, final interceptor chain for tracing, host override, signing and monitoring.
 */
package com.sankuai.ng.common.network.provider;

import com.sankuai.ng.common.network.HttpClientFactory;
import com.sankuai.ng.common.network.interceptor.HostOverrideInterceptor;
import com.sankuai.ng.common.network.interceptor.LsMonitorInterceptor;
import com.sankuai.ng.common.network.interceptor.LsTraceIdInterceptor;
import com.sankuai.ng.common.network.interceptor.SignInterceptor;
import com.sankuai.ng.retrofit2.CallAdapter;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.sankuai.ng.retrofit2.callfactory.okhttp3.OkHttpCallFactory2;
import com.sankuai.ng.retrofit2.raw.Call2;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;

public abstract class OkHttpConfigProvider extends BaseConfigProvider {

    @Override
    public List<CallAdapter.Factory> getCallAdapterFactoryList() {
        return Arrays.asList(RxJava2CallAdapterFactory.create());
    }

    @Override
    public final Call2.Factory2 getCallFactory() {
        // Timeouts come from the getters as seconds; with the base defaults that is 15 s connect
        // and 60 s read and write. getDns is not passed here.
        return OkHttpCallFactory2.create(HttpClientFactory.createTimedClient(
                this.getConnectTimeout(), this.getReadTimeout(), this.getWriteTimeout(), TimeUnit.SECONDS));
    }

    @Override
    public final List<Interceptor2> getDefaultInterceptors() {
        // Always five entries: the base trace-id interceptor, then host override (added even
        // outside debug, unlike NvConfigProvider), the second trace-id interceptor, signing, and
        // monitoring.
        List<Interceptor2> list = super.getDefaultInterceptors();
        list.add(new HostOverrideInterceptor(this));
        list.add(new LsTraceIdInterceptor());
        list.add(new SignInterceptor(this));
        list.add(new LsMonitorInterceptor(this));
        return list;
    }

    @Override
    public Dns getDns() {
        // Null DNS; this class's call factory never reads getDns.
        return null;
    }

    @Override
    public boolean isUseShark() {
        return false;
    }

}
