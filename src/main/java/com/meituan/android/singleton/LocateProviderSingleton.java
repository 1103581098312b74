/*
 * Builds the shared LocateService from the application Context, the default HTTP client, a
 * raw-call factory and the configured key. locateKey is read only inside createInstance, so
 * setLocateKey has to run before the service is first created to take effect.
 */
package com.meituan.android.singleton;

import android.text.TextUtils;

import com.meituan.android.common.locate.LocateService;
import com.meituan.android.common.locate.LocateServiceFactory;
import com.sankuai.meituan.retrofit2.Request;
import com.sankuai.meituan.retrofit2.raw.RawCall;

/**
 * 定位获取服务提供者
 */
public class LocateProviderSingleton {

    private static volatile String locateKey = "LOCATE_AUTH_KEY_PLACEHOLDER";

    private static final LazySingletonProvider<LocateService> provider = new LazySingletonProvider<LocateService>() {
        @Override
        protected LocateService createInstance() {
            return new LocateServiceFactory().create(
                            ContextSingleton.getInstance(),
                            HttpClientSingleton.getInstance(),
                            new RawCall.Factory() {
                                @Override
                                public RawCall get(Request request) {
                                    // The "oknv" call factory is looked up on every request rather
                                    // than once at creation.
                                    return NetSingleton.getCallFactory("oknv").get(request);
                                }
                            },
                            locateKey,
                            1);
        }
    };

    public static void setLocateKey(String key) {
        // Null or empty keys are ignored, keeping the current key.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        locateKey = key;
    }

    public static LocateService getInstance() {
        return provider.get();
    }
}
