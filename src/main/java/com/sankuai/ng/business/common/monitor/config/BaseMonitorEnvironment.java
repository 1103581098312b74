/*
 * Gives fixed defaults for four MonitorEnvironment values: an empty context map, an empty cache
 * path, an empty push token, and WIFI as the net type.
 */
package com.sankuai.ng.business.common.monitor.config;

import java.util.Collections;
import java.util.Map;

public abstract class BaseMonitorEnvironment implements MonitorEnvironment {
    @Override
    public Map<String, Object> getGlobalContext() {
        // The map returned by Collections.emptyMap is immutable, so callers cannot add entries to
        // it.
        return Collections.emptyMap();
    }

    @Override
    public String getHornCachePath() {
        return "";
    }

    @Override
    public String getNetType() {
        return "WIFI";
    }

    @Override
    public String getPushToken() {
        return "";
    }
}
