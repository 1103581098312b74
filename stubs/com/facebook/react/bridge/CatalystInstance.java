// Plain stand-in for React Native (host framework, not rebuilt): no JS runs.
package com.facebook.react.bridge;

import com.facebook.react.bridge.queue.ReactQueueConfiguration;

public interface CatalystInstance {
    <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface);

    <T extends NativeModule> T getNativeModule(Class<T> nativeModuleInterface);

    ReactQueueConfiguration getReactQueueConfiguration();

    void addBridgeIdleDebugListener(NotThreadSafeBridgeIdleDebugListener listener);

    void removeBridgeIdleDebugListener(NotThreadSafeBridgeIdleDebugListener listener);
}
