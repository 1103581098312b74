/*
 * Default timing for the pinger: first ping after 10000 ms, each scheduled run adds 5000 ms to the
 * delay, capped at 30000 ms; no extra headers.
 */
package com.sankuai.ng.common.alive;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public abstract class BaseAliveConfig implements AliveConfig {
    @Override
    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    @Override
    public long getPingIntervalMillis() {
        return TimeUnit.SECONDS.toMillis(10);
    }

    @Override
    public long getTimeoutMillis() {
        return TimeUnit.SECONDS.toMillis(5);
    }

    @Override
    public long getMaxDelayMillis() {
        return TimeUnit.SECONDS.toMillis(30);
    }

}
