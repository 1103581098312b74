package com.dianping.nvnetwork;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Switches of the long-connection features that the host (or a remote config) may turn off at run
 * time: shark push as a whole, and the connection checks push makes in its second mode. Both are
 * on by default.
 */
public final class NetworkConfig2 {

    private static final NetworkConfig2 INSTANCE = new NetworkConfig2();

    private volatile boolean sharkPushDisabled;

    private volatile boolean secondModeCheckDisabled;

    /** Timeouts (ms) by URL prefix; requests matching none get 0, the client's default. */
    private final Map<String, Integer> timeouts = new ConcurrentHashMap<>();

    private volatile boolean defaultQosEnabled;

    private NetworkConfig2() {
    }

    public static NetworkConfig2 getInstance() {
        return INSTANCE;
    }

    public boolean isSharkPushDisabled() {
        return sharkPushDisabled;
    }

    public void setSharkPushDisabled(boolean disabled) {
        this.sharkPushDisabled = disabled;
    }

    public boolean isSecondModeCheckDisabled() {
        return secondModeCheckDisabled;
    }

    public void setSecondModeCheckDisabled(boolean disabled) {
        this.secondModeCheckDisabled = disabled;
    }

    /** The timeout set for the longest prefix of url, or 0 (the client's default). */
    public int getTimeout(String url) {
        int timeout = 0;
        int matched = -1;
        if (url != null) {
            for (Map.Entry<String, Integer> e : timeouts.entrySet()) {
                if (url.startsWith(e.getKey()) && e.getKey().length() > matched) {
                    matched = e.getKey().length();
                    timeout = e.getValue();
                }
            }
        }
        return timeout;
    }

    public void setTimeout(String urlPrefix, int timeoutMillis) {
        if (timeoutMillis > 0) {
            timeouts.put(urlPrefix, timeoutMillis);
        } else {
            timeouts.remove(urlPrefix);
        }
    }

    public boolean isDefaultQosEnabled() {
        return defaultQosEnabled;
    }

    public void setDefaultQosEnabled(boolean enabled) {
        this.defaultQosEnabled = enabled;
    }
}
