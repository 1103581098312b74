/*
 * Process-wide holder of the host's account and fallback callbacks in static atomic references;
 * setters replace the value, clear resets it to null, and getters install a do-nothing default on
 * first use after a clear.
 */
package com.meituan.epassport.base.plugins;

import com.meituan.epassport.base.plugins.callbacks.AccountCallback;
import com.meituan.epassport.base.plugins.callbacks.FallbackCallback;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the registered callbacks; a default instance is created lazily when none is set.
 */
public class PluginRegistry {
    private static AtomicReference<AccountCallback> activityCallback = new AtomicReference<>();
    private static AtomicReference<FallbackCallback> fallbackCallback = new AtomicReference<>();

    public static void setActivityCallback(AccountCallback callback) {
        activityCallback.set(callback);
    }

    public static void clearActivityCallback() {
        activityCallback.set(null);
    }

    public static AccountCallback getActivityCallback() {
        if (activityCallback.get() == null) {
            // compareAndSet keeps any callback another thread set in the meantime; only the first
            // default created is installed, and the value read afterwards is the one returned.
            activityCallback.compareAndSet(null, new AccountCallback());
        }
        return activityCallback.get();
    }

    public static void setFallbackCallback(FallbackCallback callback) {
        fallbackCallback.set(callback);
    }

    public static void clearFallbackCallback() {
        fallbackCallback.set(null);
    }

    public static FallbackCallback getFallbackCallback() {
        // Same lazy rule: after clearFallbackCallback, the next get installs a fresh default.
        if (fallbackCallback.get() == null) {
            fallbackCallback.compareAndSet(null, new FallbackCallback());
        }
        return fallbackCallback.get();
    }
}
