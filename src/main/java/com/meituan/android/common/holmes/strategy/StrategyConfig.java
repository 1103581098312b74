package com.meituan.android.common.holmes.strategy;

import java.util.Map;

/**
 * What the app tells the diagnosis tool: whether method tracing runs (isWifiOnly: the trace store
 * is opened only when true), how many trace records to keep, the app's own id for the config
 * requests, and extra fields sent with every report.
 */
public abstract class StrategyConfig {

    public abstract boolean isWifiOnly();

    /** Most trace records kept; older ones are dropped. */
    public abstract int getTraceLimit();

    /** The app's id for this install, or null. */
    public abstract String getUuid();

    /** Extra report fields, or null. */
    public abstract Map<String, String> getExtra();
}
