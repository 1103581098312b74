/*
 * Registers the JS and native-modules queue threads of a React Native instance with the shared
 * LaggyMonitor, so stalls on their loopers are detected. If the instance has no current context
 * yet, a one-shot listener waits for context initialization and then does the registration. Each
 * looper is labelled "mqt" plus its thread name.
 */
package com.meituan.metrics.rn;

import android.os.Looper;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.queue.MessageQueueThreadImpl;
import com.facebook.react.bridge.queue.ReactQueueConfiguration;
import com.meituan.metrics.laggy.LaggyMonitor;

import javax.annotation.Nullable;

/**
 * 监听堵塞
 */
public class ReactQueueMonitor {
    public static void monitorInstance(@Nullable final ReactInstanceManager instanceManager) {
        if (instanceManager == null) {
            return;
        }
        ReactContext context = instanceManager.getCurrentReactContext();
        if (context == null) {
            // The listener removes itself after its first callback, so later context
            // initializations do not register the loopers again.
            instanceManager.addReactInstanceEventListener(new ReactInstanceManager.ReactInstanceEventListener() {
                @Override
                public void onReactContextInitialized(ReactContext reactContext) {
                    monitorContext(reactContext);
                    instanceManager.removeReactInstanceEventListener(this);
                }
            });
        } else {
            monitorContext(context);
        }
    }

    private static void monitorContext(ReactContext reactContext) {
        CatalystInstance catalystInstance = reactContext.getCatalystInstance();
        // Without a catalyst instance or queue configuration there are no threads to watch, so the
        // method returns silently.
        if (catalystInstance == null) {
            return;
        }
        ReactQueueConfiguration reactQueueConfiguration = catalystInstance.getReactQueueConfiguration();
        if (reactQueueConfiguration == null) {
            return;
        }
        // Both queue threads are cast to MessageQueueThreadImpl, which exposes the Looper and
        // thread name used below.
        MessageQueueThreadImpl jsThread = (MessageQueueThreadImpl) reactQueueConfiguration.getJSQueueThread();
        MessageQueueThreadImpl nativeThread = (MessageQueueThreadImpl) reactQueueConfiguration.getNativeModulesQueueThread();
        // Any exception here is swallowed. A failure while registering the JS thread also skips
        // the native thread.
        try {
            if (jsThread != null) {
                Looper jsQueueLooper = jsThread.getLooper();
                LaggyMonitor.getInstance().registerLooper(jsQueueLooper, "mqt" + jsThread.getName());
            }

            if (nativeThread != null) {
                Looper nativeLooper = nativeThread.getLooper();
                LaggyMonitor.getInstance().registerLooper(nativeLooper, "mqt" + nativeThread.getName());
            }

        } catch (Exception e) {

        }
    }

}
