package com.meituan.android.common.holmes.strategy;

import java.util.Map;

/**
 * Used until the app gives its own strategy: no method tracing, 5000 trace records, no id, no
 * extras.
 */
public class DefaultStrategy extends StrategyConfig {
    public static final int DEFAULT_TRACE_LIMIT = 5000;

    @Override
    public boolean isWifiOnly() {
        return false;
    }

    @Override
    public int getTraceLimit() {
        return DEFAULT_TRACE_LIMIT;
    }

    @Override
    public String getUuid() {
        return null;
    }

    @Override
    public Map<String, String> getExtra() {
        return null;
    }
}
