/*
 * Hands all triggering to WifiScanProvider. start registers the listener with the provider and
 * stop unregisters the same listener, so the provider decides when the listener is called.
 */
package com.meituan.android.common.locate.locator.trigger;

import android.content.Context;
import android.support.annotation.NonNull;

import com.meituan.android.common.locate.provider.WifiScanProvider;

public class WifiTrigger implements LocateTrigger {

    private static final String logTag = "WifiTrigger ";

    private WifiScanProvider wifiProvider;
    private LocateCallbacks.TriggerListener listener;

    public WifiTrigger(@NonNull LocateCallbacks.TriggerListener listener, Context context) {
        this.listener = listener;
        wifiProvider = WifiScanProvider.getInstance(context);
    }

    @Override
    public void start() {
        wifiProvider.register(listener);
    }

    @Override
    public void stop() {
        wifiProvider.unregister(listener);
    }
}
