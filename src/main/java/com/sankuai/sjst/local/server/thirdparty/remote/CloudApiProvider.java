/*
 * Configures the networking layer that builds the CloudApi client from PropertiesBuilder values.
 * The host comes from the chosen environment, and every request carries app and device headers.
 * Requests pass through a host-override interceptor and SignatureInterceptor and go out over an
 * OkHttp-based call factory. Replies are adapted to RxJava types, and getApi registers this
 * provider under a fixed key and returns the client built from it.
 */
package com.sankuai.sjst.local.server.thirdparty.remote;

import com.sankuai.ng.common.network.DefaultServiceFactory;
import com.sankuai.ng.common.network.HttpClientFactory;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.interceptor.HostOverrideInterceptor;
import com.sankuai.ng.common.network.provider.BaseConfigProvider;
import com.sankuai.ng.retrofit2.CallAdapter;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.sankuai.ng.retrofit2.callfactory.okhttp3.OkHttpCallFactory2;
import com.sankuai.ng.retrofit2.raw.Call2;
import com.sankuai.sjst.local.server.thirdparty.properties.PropertiesBuilder;
import com.sankuai.sjst.local.server.thirdparty.remote.interceptor.SignatureInterceptor;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class CloudApiProvider extends BaseConfigProvider {

    private static final String UNIQUE_KEY = "LINK_UPGRADE_API_PROVIDER";

    private PropertiesBuilder propertiesBuilder;

    /**
     * Registers a factory that wraps this provider under UNIQUE_KEY, then fetches CloudApi by that
     * same key, so the lookup relies on the registration just made.
     */
    public CloudApi getApi() {
        NetworkManager.registerServiceFactory(UNIQUE_KEY, new DefaultServiceFactory(this));
        return NetworkManager.getServiceWithKey(UNIQUE_KEY, CloudApi.class);
    }

    public CloudApiProvider(PropertiesBuilder propertiesBuilder) {
        this.propertiesBuilder = propertiesBuilder;
    }

    @Override
    public String getHost() {
        return propertiesBuilder.getEnv().getHost();
    }

    @Override
    public HashMap<String, String> getHeaders() {
        // Builds a new map on each call as an anonymous HashMap subclass; String.valueOf turns a
        // null appCode into the text null, while the string getters are put as returned.
        return new HashMap<String, String>() {
            {
                put("Content-Type", "application/json;charset=UTF-8");
                put("Accept", "application/json");
                put("appCode", String.valueOf(propertiesBuilder.getAppCode()));
                put("versionName", propertiesBuilder.getVersionName());
                put("versionCode", String.valueOf(propertiesBuilder.getVersionCode()));
                put("deviceId", String.valueOf(propertiesBuilder.getDeviceId()));
                put("masterDeviceId", String.valueOf(propertiesBuilder.getMasterDeviceId()));
                put("unionId", propertiesBuilder.getUnionId());
                put("model", propertiesBuilder.getModel());
                put("merchantNo", propertiesBuilder.getMerchantNo());
                put("brand", propertiesBuilder.getBrand());
                put("loginToken", propertiesBuilder.getLoginToken());
                // The swimlane header is sent only when the value is not blank, so an empty or
                // whitespace value leaves it out.
                if (StringUtils.isNotBlank(propertiesBuilder.getSwimlane())) {
                    put("swimlane", propertiesBuilder.getSwimlane());
                }
            }
        };
    }

    @Override
    public final Call2.Factory2 getCallFactory() {
        return OkHttpCallFactory2.create(HttpClientFactory.createDefaultClient());
    }

    @Override
    public List<Interceptor2> getCustomInterceptors() {
        final List<Interceptor2> list = new ArrayList<Interceptor2>();
        list.add(new HostOverrideInterceptor(this));
        list.add(new SignatureInterceptor());
        return list;
    }

    @Override
    public List<CallAdapter.Factory> getCallAdapterFactoryList() {
        return Collections.singletonList(RxJava2CallAdapterFactory.create());
    }

    @Override
    public long getCurrentTime() {
        // Request time comes from DateUtils, the same clock SignatureInterceptor uses for its
        // timestamp.
        return DateUtils.getTime();
    }

    @Override
    public boolean isUseShark() {
        return false;
    }
}
