/*
 * Lazily builds one Retrofit client for the host-resolved base URL and exposes a query returning
 * an SDK management Call.
 */
package com.meituan.android.sdkmanager;

import com.sankuai.meituan.retrofit2.Call;
import com.sankuai.meituan.retrofit2.Retrofit;
import com.sankuai.meituan.retrofit2.callfactory.okhttp.OkHttpCallFactory;
import com.sankuai.meituan.retrofit2.converter.gson.GsonConverterFactory;
import com.sankuai.ng.common.env.HostSetting;
import com.squareup.okhttp.OkHttpClient;

import java.util.Map;
import java.util.concurrent.TimeUnit;

class SDKInfoManager {
    private static SDKInfoManager instance;
    private Retrofit retrofit;
    /**
     * Resolved once at class initialisation through HostSetting.url.
     */
    private static final String BASE_URL = HostSetting.url("https://sdk-manager.example");

    private SDKInfoManager() {
        OkHttpClient client = new OkHttpClient();
        // Redirects are not followed, and connects and reads each give up after 60 seconds.
        client.setFollowRedirects(false);
        client.setConnectTimeout(60L, TimeUnit.SECONDS);
        client.setReadTimeout(60L, TimeUnit.SECONDS);

        OkHttpCallFactory callFactory = OkHttpCallFactory.create(client);

        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .callFactory(callFactory)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * synchronized keeps concurrent first callers from building two clients.
     */
    static synchronized SDKInfoManager getInstance() {
        if (instance == null) {
            instance = new SDKInfoManager();
        }
        return instance;
    }

    public Call<SDKManageResult> querySDKInfo(Map<String, Object> map) {
        // A new service proxy is created on every call, and the Call is returned unexecuted.
        return retrofit.create(SDKInfoService.class).getSDKManageResult(map);
    }
}
