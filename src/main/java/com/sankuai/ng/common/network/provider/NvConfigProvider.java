/*
 * Configuration that sends calls through the NV network service. The call factory combines two
 * parts: an OkHttp client that carries a CAT monitor interceptor and this provider's DNS, and an
 * NV request executor with its own network interceptor. Default interceptors extend the base list
 * with a debug-only host override plus DNS reporting, candy and error monitoring. Subclasses
 * cannot change that chain because the method is final.
 */
package com.sankuai.ng.common.network.provider;

import com.dianping.nvnetwork.NVDefaultNetworkService;
import com.dianping.nvnetwork.RequestExecutor;
import com.sankuai.ng.common.network.HttpClientFactory;
import com.sankuai.ng.common.network.interceptor.CandyInterceptor;
import com.sankuai.ng.common.network.interceptor.CatMonitorInterceptor;
import com.sankuai.ng.common.network.interceptor.DnsReportInterceptor;
import com.sankuai.ng.common.network.interceptor.ErrorMonitorInterceptor;
import com.sankuai.ng.common.network.interceptor.HostOverrideInterceptor;
import com.sankuai.ng.common.network.interceptor.NvNetworkInterceptor;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.retrofit2.CallAdapter;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.sankuai.ng.retrofit2.callfactory.ok3nv.NvCallFactory;
import com.sankuai.ng.retrofit2.raw.Call2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Interceptor;

public abstract class NvConfigProvider extends BaseConfigProvider {

    @Override
    public List<CallAdapter.Factory> getCallAdapterFactoryList() {
        return Arrays.asList(RxJava2CallAdapterFactory.create());
    }

    @Override
    public Call2.Factory2 getCallFactory() {
        // The CAT monitor interceptor is the only OkHttp-level interceptor and receives this
        // provider.
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new CatMonitorInterceptor(this));
        NvCallFactory callFactory = NvCallFactory.create(
                HttpClientFactory.createClientWithInterceptors(this.getDns(), interceptors),
                createNetworkService());
        // isUseShark is read at the moment the factory is built and passed to it.
        callFactory.setUseShark(this.isUseShark());
        return callFactory;
    }

    @Override
    public final List<Interceptor2> getDefaultInterceptors() {
        // Order after the base trace-id interceptor: host override (debug only), DNS report,
        // candy, then error monitor; with isDebug false the list holds four entries.
        List<Interceptor2> list = super.getDefaultInterceptors();

        if (isDebug()) {
            list.add(new HostOverrideInterceptor(this));
        }

        list.add(new DnsReportInterceptor(this));
        list.add(new CandyInterceptor());
        list.add(new ErrorMonitorInterceptor());
        return list;
    }

    @Override
    public long getCurrentTime() {
        return 0;
    }

    /**
     * Builds the executor with the application context from AppContext; the NV interceptor
     * receives this provider.
     */
    private RequestExecutor createNetworkService() {
        return new NVDefaultNetworkService.Builder(AppContext.getContext())
                .addInterceptor(new NvNetworkInterceptor(this))
                .build();
    }

}
