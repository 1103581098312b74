/*
 * Singleton, built when the holder class loads on the first getInstance call, that exposes a
 * single UuidProviderImpl as its UUID provider.
 */
package com.meituan.android.common.horn.extra.uuid;

public class UuidManager {

    private UuidProvider provider = new UuidProviderImpl();

    private static class InstanceHolder {
        private static final UuidManager INSTANCE = new UuidManager();
    }

    private UuidManager() {
    }

    public static UuidManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public UuidProvider getProvider() {
        return provider;
    }
}
