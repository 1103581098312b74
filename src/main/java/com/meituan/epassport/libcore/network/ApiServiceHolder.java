package com.meituan.epassport.libcore.network;

import com.meituan.epassport.libcore.network.retrofit.EPassportApi;
import com.sankuai.meituan.retrofit2.Retrofit;
import com.sankuai.meituan.retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import com.sankuai.meituan.retrofit2.callfactory.okhttp3.OkHttp3CallFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The account service of the login SDK (EPassportApi), built on the scheme and host chosen in
 * EPassportEnv: when the environment is switched, the next getInstance() builds the service for
 * the new base URL. Shark (the vendor tunnel) can be switched on and off by the host; the tunnel
 * is not part of this tree, so requests go out over HTTP(S) either way.
 */
public class ApiServiceHolder {
    private static final int TIMEOUT_SECONDS = 60;
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build();

    private static volatile String baseUrl;
    private static volatile EPassportApi service;
    private static volatile boolean sharkEnabled = true;

    private ApiServiceHolder() {
    }

    public static EPassportApi getInstance() {
        String url = EPassportEnv.INSTANCE.getScheme() + "://" + EPassportEnv.INSTANCE.getHost();
        EPassportApi current = service;
        if (current == null || !url.equals(baseUrl)) {
            synchronized (ApiServiceHolder.class) {
                if (service == null || !url.equals(baseUrl)) {
                    service = new Retrofit.Builder()
                            .baseUrl(url)
                            .callFactory(OkHttp3CallFactory.create(CLIENT))
                            .addConverterFactory(ConvertFactory.INSTANCE.getGsonConvertFactory())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .build()
                            .create(EPassportApi.class);
                    baseUrl = url;
                }
                current = service;
            }
        }
        return current;
    }

    public static void enableShark() {
        sharkEnabled = true;
    }

    public static void disableShark() {
        sharkEnabled = false;
    }

    public static boolean isSharkEnabled() {
        return sharkEnabled;
    }
}
