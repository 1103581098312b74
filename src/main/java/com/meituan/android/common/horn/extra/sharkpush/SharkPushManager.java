/*
 * Holds one process-wide SharkPushManager, built on the first getInstance call through the holder
 * class, which hands out a single SharkPushClientImpl as its provider.
 */
package com.meituan.android.common.horn.extra.sharkpush;

public class SharkPushManager {

    private SharkPushClient provider = new SharkPushClientImpl();

    private static class InstanceHolder {
        private static final SharkPushManager INSTANCE = new SharkPushManager();
    }

    private SharkPushManager() {
    }

    public static SharkPushManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public SharkPushClient getProvider() {
        return provider;
    }
}
