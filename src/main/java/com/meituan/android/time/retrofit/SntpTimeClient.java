/*
 * Builds one shared Retrofit client from the host-resolved base URL, a caller-supplied call
 * factory and Gson conversion, and hands out calls that fetch the network standard time.
 * getInstance must run before fetchStandardNetTime, and only the factory passed on the first call
 * is ever used.
 */
package com.meituan.android.time.retrofit;

import com.sankuai.meituan.retrofit2.Call;
import com.sankuai.meituan.retrofit2.Retrofit;
import com.sankuai.meituan.retrofit2.converter.gson.GsonConverterFactory;
import com.sankuai.meituan.retrofit2.raw.RawCall;
import com.sankuai.ng.common.env.HostSetting;

/**
 * 负责提供 SNTP 网络请求
 */
public class SntpTimeClient {
    private static String baseUrl = HostSetting.url("http://api.example/");

    /**
     * volatile so that the double-checked lock in getInstance hands a fully built client to other
     * threads.
     */
    private static volatile SntpTimeClient instance;

    private Retrofit retrofit;

    private SntpTimeClient(RawCall.Factory callFactory) {
        retrofit = new Retrofit.Builder()
            .baseUrl(baseUrl)
            .callFactory(callFactory)
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    }

    /**
     * Once the client exists, later calls return it and ignore their callFactory argument.
     */
    public static SntpTimeClient getInstance(RawCall.Factory callFactory) {
        if (instance == null) {
            synchronized (SntpTimeClient.class) {
                if (instance == null) {
                    instance = new SntpTimeClient(callFactory);
                }
            }
        }
        return instance;
    }

    public Call<SntpNetWorkResult> fetchStandardNetTime() {
        SntpTimeService service = retrofit.create(SntpTimeService.class);
        return service.getStandardNetTime();
    }
}
