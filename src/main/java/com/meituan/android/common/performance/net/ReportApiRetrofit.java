/*
 * Keeps one lazily built Retrofit client for the performance-report host and exposes calls to
 * fetch config and to post performance and crash data. The call factory is read only when the
 * client is constructed, so setCallFactory must run before the first getInstance, or the default
 * factory stays in place. reset clears both the factory and the instance, and the next getInstance
 * builds a fresh client. Each request method makes a service proxy from the shared Retrofit and
 * returns a Call that has not been executed yet.
 */
package com.meituan.android.common.performance.net;

import com.meituan.android.common.performance.common.PerformanceConfig;
import com.meituan.android.common.performance.serialize.ReportSerializer;
import com.sankuai.meituan.retrofit2.Call;
import com.sankuai.meituan.retrofit2.RequestBody;
import com.sankuai.meituan.retrofit2.Retrofit;
import com.sankuai.meituan.retrofit2.converter.gson.GsonConverterFactory;
import com.sankuai.meituan.retrofit2.http.Body;
import com.sankuai.meituan.retrofit2.http.QueryMap;
import com.sankuai.meituan.retrofit2.http.Url;
import com.sankuai.meituan.retrofit2.raw.RawCall;
import com.sankuai.ng.common.env.HostSetting;

import java.util.Map;

/**
 * 网络模块Retorift实例Manager
 */
public class ReportApiRetrofit {
    /**
     * volatile keeps the double-checked locking in getInstance from publishing a partly
     * constructed object to other threads.
     */
    private static volatile ReportApiRetrofit instance;
    private static RawCall.Factory callFactory;
    private Retrofit retrofit;

    private ReportApiRetrofit() {
        retrofit = new Retrofit.Builder()
                .baseUrl(HostSetting.url("http://perf-report.example/"))
                .callFactory(callFactory != null ? callFactory : DefaultCallFactory.get())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static ReportApiRetrofit getInstance() {
        // The outer check skips the lock once the instance exists, and the inner check stops two
        // threads that both saw null from building two clients.
        if (instance == null) {
            synchronized (ReportApiRetrofit.class) {
                if (instance == null) {
                    instance = new ReportApiRetrofit();
                }
            }
        }
        return instance;
    }

    /**
     * 获取config
     */
    public Call<PerformanceConfig.ConfigResponse> getConfig(@QueryMap Map<String, String> params) {
        // A new service proxy is created on every call, and the Call it returns runs only when the
        // caller executes or enqueues it.
        return retrofit
                .create(ConfigApiRetrofitService.class)
                .getConfig(params);
    }

    /**
     * 上报性能数据
     *
     * @param url 上报URL
     * @param requestDTO 上报Body
     */
    public Call<ReportSerializer.ReportResponse> postPerfData(@Url String url, @Body RequestBody requestDTO) {
        // Through @Url, the given url replaces the path resolved against the base URL for this
        // request only.
        return retrofit
                .create(ReportApiRetrofitService.class)
                .postPerfData(url, requestDTO);
    }

    /**
     * 上报崩溃数据
     *
     * @param url 上报URL
     * @param requestDTO 上报Body
     */
    public Call<ReportSerializer.ReportResponse> postCrashData(@Url String url, @Body RequestBody requestDTO) {
        return retrofit
                .create(ReportApiRetrofitService.class)
                .postCrashData(url, requestDTO);
    }

    public static void setCallFactory(RawCall.Factory factory) {
        callFactory = factory;
    }

    /**
     * 清除缓存的callFactory和instance
     */
    public static void reset() {
        // Clearing the factory as well means a later getInstance uses the default factory unless
        // setCallFactory is called again first.
        callFactory = null;
        instance = null;
    }

}
