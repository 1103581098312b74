/*
 * Adapts a PropertiesBuilder to the network library's provider contract so that a FetchConfigApi
 * client can be built from it. The host and most header values are read from the builder each time
 * getHost or getHeaders runs, not stored here. getApi registers a service factory for this
 * provider under a fixed key and then looks the service up under that key, so registration comes
 * before lookup. The OkHttp call factory, the interceptor list and the RxJava2 adapter together
 * let calls return Observables.
 */
package com.sankuai.sjst.local.server.optconfig.fetch;

import com.sankuai.ng.common.network.DefaultServiceFactory;
import com.sankuai.ng.common.network.HttpClientFactory;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.interceptor.HeaderInterceptor2;
import com.sankuai.ng.common.network.interceptor.HostOverrideInterceptor;
import com.sankuai.ng.common.network.provider.BaseConfigProvider;
import com.sankuai.ng.retrofit2.CallAdapter;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.sankuai.ng.retrofit2.callfactory.okhttp3.OkHttpCallFactory2;
import com.sankuai.ng.retrofit2.raw.Call2;
import com.sankuai.sjst.local.server.optconfig.fetch.interceptor.SignatureInterceptor;
import com.sankuai.sjst.local.server.optconfig.properties.PropertiesBuilder;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * API提供者
 *
 */
public class FetchConfigApiProvider extends BaseConfigProvider {

    /**
     * Shared by registration and lookup in getApi, so both steps use the same key.
     */
    private static final String UNIQUE_KEY = "FETCH_API_PROVIDER";
    private PropertiesBuilder propertiesBuilder;

    /**
     * Registers a new DefaultServiceFactory for this provider on each call, then fetches the
     * FetchConfigApi service bound to the same key.
     */
    public FetchConfigApi getApi() {
        NetworkManager.registerServiceFactory(UNIQUE_KEY, new DefaultServiceFactory(this));
        return NetworkManager.getServiceWithKey(UNIQUE_KEY, FetchConfigApi.class);
    }

    public FetchConfigApiProvider(PropertiesBuilder propertiesBuilder) {
        this.propertiesBuilder = propertiesBuilder;
    }

    @Override
    public String getHost() {
        return propertiesBuilder.getHost();
    }

    /**
     * Builds a new map on each call with JSON content headers and identity values from the
     * builder. Int ids are written as decimal text, so a deviceId of 42 becomes "42".
     */
    @Override
    public HashMap<String, String> getHeaders() {
        return new HashMap<String, String>() {
            {
                put("Content-Type", "application/json;charset=UTF-8");
                put("Accept", "application/json");
                put("appCode", propertiesBuilder.getAppCode());
                put("versionName", propertiesBuilder.getVersionName());
                put("versionCode", String.valueOf(propertiesBuilder.getVersionCode()));
                put("deviceId", String.valueOf(propertiesBuilder.getDeviceId()));
                put("masterDeviceId", String.valueOf(propertiesBuilder.getMasterDeviceId()));
                put("unionId", propertiesBuilder.getUnionId());
                put("model", propertiesBuilder.getModel());
                put("merchantNo", propertiesBuilder.getMerchantNo());
                put("brand", propertiesBuilder.getBrand());
                put("loginToken", propertiesBuilder.getLoginToken());
                // The swimlane header is added only when its value has non-blank text, so a null
                // or whitespace-only value sends no swimlane header.
                if (StringUtils.isNotBlank(propertiesBuilder.getSwimlane())){
                    put("swimlane", propertiesBuilder.getSwimlane());
                }
            }
        };
    }

    /**
     * Declared final so subclasses cannot replace the factory built on the default OkHttp client.
     */
    @Override
    public final Call2.Factory2 getCallFactory() {
        return OkHttpCallFactory2.create(HttpClientFactory.createDefaultClient());
    }

    /**
     * The list holds host override, signing and header interceptors in that order. The signing
     * interceptor reads the request body to compute its signature.
     */
    @Override
    public List<Interceptor2> getCustomInterceptors() {
        List<Interceptor2> interceptors = new ArrayList<>();
        interceptors.add(new HostOverrideInterceptor(this));
        interceptors.add(new SignatureInterceptor());
        interceptors.add(new HeaderInterceptor2(this));
        return interceptors;
    }

    /**
     * Only the RxJava2 adapter is supplied, and it matches the Observable return type that
     * FetchConfigApi declares.
     */
    @Override
    public List<CallAdapter.Factory> getCallAdapterFactoryList() {
        return Collections.singletonList(RxJava2CallAdapterFactory.create());
    }

    /**
     * Time comes from DateUtils.getTime, the same source SignatureInterceptor uses for its
     * timestamp.
     */
    @Override
    public long getCurrentTime() {
        return DateUtils.getTime();
    }

    /**
     * Returns false, so the base provider's Shark option is off for this API.
     */
    @Override
    public boolean isUseShark() {
        return false;
    }
}
