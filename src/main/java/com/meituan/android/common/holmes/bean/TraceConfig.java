package com.meituan.android.common.holmes.bean;

/**
 * The trace switches pushed by the remote config (JSON, read with Gson): tracing, local logs and
 * heap dumps on out-of-memory crashes.
 */
public class TraceConfig {
    private boolean enabled;
    private boolean enableLog;
    private boolean enableDump;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isEnableLog() {
        return enableLog;
    }

    public boolean isEnableDump() {
        return enableDump;
    }
}
