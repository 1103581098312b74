package com.meituan.android.singleton;

import com.sankuai.meituan.retrofit2.callfactory.okhttp3.OkHttp3CallFactory;
import com.sankuai.meituan.retrofit2.raw.RawCall;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * Raw call factories shared per name ("defaultokhttp", ...). Every name is served by OkHttp over
 * one shared client, so connections are pooled across callers.
 */
public final class CallFactorySingleton {
    private static final Map<String, RawCall.Factory> FACTORIES = new HashMap<>();
    private static OkHttpClient client;

    private CallFactorySingleton() {
    }

    public static synchronized RawCall.Factory getInstance(String name) {
        RawCall.Factory factory = FACTORIES.get(name);
        if (factory == null) {
            if (client == null) {
                client = new OkHttpClient();
            }
            factory = OkHttp3CallFactory.create(client);
            FACTORIES.put(name, factory);
        }
        return factory;
    }
}
