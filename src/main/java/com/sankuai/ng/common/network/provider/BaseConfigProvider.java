/*
 * Default implementation of the client configuration contract: an RxJava2 call adapter, a plain
 * OkHttp call factory, empty headers, params and extra data, the cache DNS from HttpDnsManager,
 * and fixed timeouts and flags. Subclasses override single getters. NvConfigProvider and
 * OkHttpConfigProvider extend getDefaultInterceptors by calling super and appending to the
 * returned list, so that list has to stay mutable.
 */
package com.sankuai.ng.common.network.provider;

import com.sankuai.ng.common.network.HttpClientFactory;
import com.sankuai.ng.common.network.IConfigProvider;
import com.sankuai.ng.common.network.dns.HttpDnsManager;
import com.sankuai.ng.common.network.interceptor.TraceIdInterceptor;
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
import java.util.Map;

import okhttp3.Dns;

public abstract class BaseConfigProvider implements IConfigProvider {

    @Override
    public List<CallAdapter.Factory> getCallAdapterFactoryList() {
        return Arrays.asList(RxJava2CallAdapterFactory.create());
    }

    @Override
    public Call2.Factory2 getCallFactory() {
        // Each call creates a new default client and a new factory around it.
        return OkHttpCallFactory2.create(HttpClientFactory.createDefaultClient());
    }

    @Override
    public HashMap<String, String> getHeaders() {
        return new HashMap<>();
    }

    @Override
    public HashMap<String, String> getParams() {
        return new HashMap<>();
    }

    @Override
    public List<Interceptor2> getCustomInterceptors() {
        // Returns an immutable empty list, so a subclass that wants custom interceptors has to
        // return its own list.
        return Collections.emptyList();
    }

    @Override
    public List<Interceptor2> getDefaultInterceptors() {
        // An ArrayList rather than a fixed-size list, because both subclasses append to it; the
        // trace-id interceptor therefore always comes first.
        List<Interceptor2> defaultInterceptorList = new ArrayList<>();
        defaultInterceptorList.add(new TraceIdInterceptor());
        return defaultInterceptorList;
    }

    @Override
    public Dns getDns() {
        return HttpDnsManager.getInstance().getCacheDns();
    }

    @Override
    public Map<String, String> getCatExtraData() {
        return Collections.emptyMap();
    }

    @Override
    public int getCatFilter() {
        return 1;
    }

    @Override
    public int getConnectTimeout() {
        // These three timeouts are in seconds, since OkHttpConfigProvider passes them with
        // TimeUnit.SECONDS.
        return 15;
    }

    @Override
    public int getReadTimeout() {
        return 60;
    }

    @Override
    public int getWriteTimeout() {
        return 60;
    }

    @Override
    public long getCurrentTime() {
        return 0;
    }

    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public boolean isUseShark() {
        return false;
    }
}
