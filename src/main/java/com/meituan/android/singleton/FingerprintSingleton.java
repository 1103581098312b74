/*
 * Hands out a DeviceInfoCollector; by default it is built from the application Context, a
 * FingerprintInfoProvider and the "default" HTTP client, and setProvider can swap in another
 * provider.
 */
package com.meituan.android.singleton;

import com.meituan.android.common.fingerprint.DeviceInfoCollector;
import com.sankuai.meituan.fingerprint.FingerprintInfoProvider;

public class FingerprintSingleton {
    private static volatile LazySingletonProvider<DeviceInfoCollector> provider = new LazySingletonProvider<DeviceInfoCollector>() {
        @Override
        protected DeviceInfoCollector createInstance() {
            return new DeviceInfoCollector(ContextSingleton.getInstance(), new FingerprintInfoProvider(),
                    HttpClientSingleton.getInstance("default"));
        }
    };

    /**
     * A null provider is ignored, so getInstance always has a provider to call; the field is
     * volatile so a swap is seen by other threads.
     */
    public static void setProvider(LazySingletonProvider<DeviceInfoCollector> provider) {
        if (provider == null) {
            return;
        }
        FingerprintSingleton.provider = provider;
    }

    public static DeviceInfoCollector getInstance() {
        return provider.get();
    }
}
