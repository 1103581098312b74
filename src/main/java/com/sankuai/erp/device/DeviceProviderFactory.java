/*
 * Returns a cached DeviceProvider for an integer type, creating an EmptyDeviceProvider on the
 * first request for TYPE_DEFAULT.
 */
package com.sankuai.erp.device;

import java.util.concurrent.ConcurrentHashMap;

public class DeviceProviderFactory {

    public static final int TYPE_DEFAULT = 0;
    private static final ConcurrentHashMap<Integer, DeviceProvider> providers = new ConcurrentHashMap<>();

    public static synchronized DeviceProvider getProvider(int type) {
        DeviceProvider provider = getCachedProvider(type);
        // Only TYPE_DEFAULT is ever put into the private map, so any other type, for example 1,
        // throws UnsupportedOperationException.
        if (provider == null) {
            throw new UnsupportedOperationException("\u672a\u652f\u6301\u7c7b\u578b");
        }
        return provider;
    }

    private static DeviceProvider getCachedProvider(int type) { // 内部方法，对本类可见
        DeviceProvider provider = providers.get(type);
        if (provider != null) {
            return provider;
        }
        if (type == TYPE_DEFAULT) {
            provider = new EmptyDeviceProvider();
            providers.put(type, provider);
        }
        return provider;
    }
}
