/*
 * Supplies network settings to the push library's HTTP layer. Requests run on an OkHttp client
 * built with the DNS from the base provider, and call results are adapted to RxJava2. The host,
 * the tunnel type and the extra interceptor class names are read from AppProperties on every call,
 * not cached. Debug mode is off, and the default interceptor, header and parameter hooks return
 * null.
 */
package com.sankuai.sjst.local.server.mns;

import com.sankuai.ng.common.network.HttpClientFactory;
import com.sankuai.ng.common.network.provider.BaseConfigProvider;
import com.sankuai.ng.retrofit2.callfactory.okhttp3.OkHttpCallFactory2;
import com.sankuai.ng.retrofit2.CallAdapter;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.sankuai.ng.retrofit2.raw.Call2;
import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.server.config.config.MnsTunnelType;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CloudConfigProvider extends BaseConfigProvider {

    private static final Logger log = LoggerFactory.getLogger(CloudConfigProvider.class);

    @Override
    public Call2.Factory2 getCallFactory() {
        // A new client and call factory are built on each call.
        return OkHttpCallFactory2.create(HttpClientFactory.createClient(getDns()));
    }

    @Override
    public List<CallAdapter.Factory> getCallAdapterFactoryList() {
        List<CallAdapter.Factory> adapterFactories = new ArrayList<>();
        adapterFactories.add(RxJava2CallAdapterFactory.create());
        return adapterFactories;
    }

    @Override
    public List<Interceptor2> getCustomInterceptors() {
        List<Interceptor2> interceptor2s = new ArrayList<>();
        // Each configured entry must be a fully qualified class name with a public no-argument
        // constructor that implements Interceptor2; it is created by reflection.
        if (CollectionUtils.isNotEmpty(AppProperties.getInstance().getMns().getCloud().getCloudInterceptor())) {
            for (String interceptor : AppProperties.getInstance().getMns().getCloud().getCloudInterceptor()) {
                try {
                    Class<?> interceptorClass = Class.forName(interceptor);
                    Interceptor2 intercptor = (Interceptor2) interceptorClass.newInstance();
                    interceptor2s.add(intercptor);
                } catch (Exception e) {
                    log.error("初始化mns的网络拦截器失败", e);
                }
            }
        }
        return interceptor2s;
    }

    @Override
    public String getHost() {
        return AppProperties.getInstance().getGateway().getBaseDomain();
    }

    @Override
    public boolean isUseShark() {
        // Requires a configured tunnel type; the comparison is against the SHARK constant.
        return AppProperties.getInstance().getMns().getTunnelType().equals(MnsTunnelType.SHARK);
    }

    @Override
    public boolean isDebug() {

        return false;
    }

    @Override
    public List<Interceptor2> getDefaultInterceptors() {
        return null;
    }

    @Override
    public HashMap<String, String> getHeaders() {
        return null;
    }

    @Override
    public HashMap<String, String> getParams() {
        return null;
    }

    @Override
    public long getCurrentTime() {
        // Uses the same DateUtils clock that ActionService uses for stored message timestamps.
        return DateUtils.getTime();
    }
}
